// Stand-in for the Kotlin Android Extensions views of layout item_home_game_banner (kotlinx.android.synthetic: made by
// a compiler plugin that no served artifact gives any more): each id as a property of the View it is inflated into.
package kotlinx.android.synthetic.main.item_home_game_banner.view

import com.cybetra.yami.R

val android.view.View.tv_game_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_game_name)!!
val android.view.View.tv_online_num: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_online_num)!!
val android.view.View.ll_online_user_list: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_online_user_list)!!
