// Stand-in for the Kotlin Android Extensions views of layout dialog_guess_cannot_enter (kotlinx.android.synthetic: made by a
// compiler plugin that no served artifact gives any more): each id as a property of the receivers its callers use.
package kotlinx.android.synthetic.main.dialog_guess_cannot_enter

import com.cybetra.yami.R

val android.app.Dialog.tvIKnow: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvIKnow)!!
val android.app.Dialog.tvTile: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTile)!!
