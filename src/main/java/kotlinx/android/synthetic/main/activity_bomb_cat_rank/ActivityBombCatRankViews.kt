// Stand-in for the Kotlin Android Extensions views of layouts activity_bomb_cat_rank and activity_sing_rank (same ids; kotlinx.android.synthetic: made by a
// compiler plugin that no served artifact gives any more): each id as a property of the receivers its callers use.
package kotlinx.android.synthetic.main.activity_bomb_cat_rank

import com.cybetra.yami.R

/**
 * Each property runs findViewById on every read, with no caching, so two reads search the layout
 * twice. The !! throws a NullPointerException when the Activity's content has no view with this
 * id, for example before setContentView.
 */
val android.app.Activity.segment_tab_layout: com.cybetra.yami.common.widget.tab.SlidingTabLayout get() = findViewById<com.cybetra.yami.common.widget.tab.SlidingTabLayout>(R.id.segment_tab_layout)!!
/**
 * The generic findViewById casts the found view to ViewPager. A view of another class under this
 * id fails with a ClassCastException at the read.
 */
val android.app.Activity.view_pager: androidx.viewpager.widget.ViewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)!!
val android.app.Activity.person_title_ly: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.person_title_ly)!!
val android.app.Activity.title_back_iv: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.title_back_iv)!!
val android.app.Activity.tv_update_time: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_update_time)!!
val android.app.Activity.iv_my_ranking: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_my_ranking)!!
val android.app.Activity.tv_my_ranking: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_my_ranking)!!
/**
 * giv_my_header and civ_my_header are both read as plain ImageView, so only ImageView methods are
 * reachable through them.
 */
val android.app.Activity.giv_my_header: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.giv_my_header)!!
val android.app.Activity.civ_my_header: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.civ_my_header)!!
val android.app.Activity.tv_my_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_my_name)!!
/**
 * This is read as CLevelImageView although its name starts tv_. The declared type, not the name,
 * decides which calls callers can make.
 */
val android.app.Activity.tv_my_grade: com.quatatec.lib_component_common.widget.CLevelImageView get() = findViewById<com.quatatec.lib_component_common.widget.CLevelImageView>(R.id.tv_my_grade)!!
val android.app.Activity.tv_my_rate: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_my_rate)!!
val android.app.Activity.tv_my_score: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_my_score)!!
