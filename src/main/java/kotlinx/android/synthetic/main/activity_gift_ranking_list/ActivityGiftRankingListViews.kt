// Stand-in for the Kotlin Android Extensions views of layout activity_gift_ranking_list (kotlinx.android.synthetic: made by a
// compiler plugin that no served artifact gives any more): each id as a property of the receivers its callers use.
package kotlinx.android.synthetic.main.activity_gift_ranking_list

import com.cybetra.yami.R

val android.app.Activity.rlTitle: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.rlTitle)!!
val android.app.Activity.img_back: android.widget.ImageView? get() = findViewById<android.widget.ImageView>(R.id.img_back)
val android.app.Activity.vpPager: androidx.viewpager.widget.ViewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpPager)!!
val android.app.Activity.tl_live: com.cybetra.yami.common.widget.tab.SegmentTabLayout get() = findViewById<com.cybetra.yami.common.widget.tab.SegmentTabLayout>(R.id.tl_live)!!
