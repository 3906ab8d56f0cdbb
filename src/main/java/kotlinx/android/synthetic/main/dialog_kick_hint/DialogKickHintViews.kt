// Stand-in for the Kotlin Android Extensions views of layout dialog_kick_hint (kotlinx.android.synthetic: made by a
// compiler plugin that no served artifact gives any more): each id as a property of the receivers its callers use.
package kotlinx.android.synthetic.main.dialog_kick_hint

import com.cybetra.yami.R

val android.app.Dialog.tvTile: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTile)!!
val android.app.Dialog.btnLeft: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.btnLeft)!!
val android.app.Dialog.btnRight: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.btnRight)!!
