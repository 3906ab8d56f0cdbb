// Stand-in for the Kotlin Android Extensions views of layout dialog_canvas_game_rank_finish (kotlinx.android.synthetic: made by a
// compiler plugin that no served artifact gives any more): each id as a property of the receivers its callers use.
package kotlinx.android.synthetic.main.dialog_canvas_game_rank_finish

import com.cybetra.yami.R

val android.app.Dialog.userList: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.userList)!!
val android.app.Dialog.tvYes: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvYes)!!
