// Stand-in for the Kotlin Android Extensions views of layout activity_gift_list (kotlinx.android.synthetic: made by a
// compiler plugin that no served artifact gives any more): each id as a property of the receivers its callers use.
package kotlinx.android.synthetic.main.activity_gift_list

import com.cybetra.yami.R

val android.app.Activity.ivBack: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivBack)!!
val android.app.Activity.llTitle: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llTitle)!!
