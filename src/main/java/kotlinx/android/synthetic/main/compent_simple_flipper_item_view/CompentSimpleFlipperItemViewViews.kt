// Stand-in for the Kotlin Android Extensions views of layout compent_simple_flipper_item_view (kotlinx.android.synthetic:
// made by a compiler plugin that no served artifact gives any more): each id as a property of the receivers its callers use.
package kotlinx.android.synthetic.main.compent_simple_flipper_item_view

import com.cybetra.yami.R

val android.view.View.simple_icon: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.simple_icon)!!
val android.view.View.simple_content: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.simple_content)!!
val android.view.View.bgView: com.cybetra.yami.common.widget.shadowlayout.ShadowLayout get() = findViewById<com.cybetra.yami.common.widget.shadowlayout.ShadowLayout>(R.id.bgView)!!
