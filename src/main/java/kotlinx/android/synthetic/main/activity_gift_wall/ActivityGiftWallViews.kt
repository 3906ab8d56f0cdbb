// Stand-in for the Kotlin Android Extensions views of layout activity_gift_wall (kotlinx.android.synthetic: made by a
// compiler plugin that no served artifact gives any more): each id as a property of the receivers its callers use.
package kotlinx.android.synthetic.main.activity_gift_wall

import com.cybetra.yami.R

/**
 * Each read calls Activity.findViewById afresh, which searches the window's whole view tree.
 * Nothing is cached, so code that touches the same view many times can keep it in a local.
 */
val android.app.Activity.person_title_ly: android.view.View get() = findViewById<android.view.View>(R.id.person_title_ly)!!
val android.app.Activity.photo: com.quatatec.lib_component_common.widget.DynamicImageView get() = findViewById<com.quatatec.lib_component_common.widget.DynamicImageView>(R.id.photo)!!
val android.app.Activity.app_bar_layout: com.google.android.material.appbar.AppBarLayout get() = findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.app_bar_layout)!!
/**
 * This type is nullable and has no !!. When the current content view has no sliding_tag_layout,
 * the getter returns null rather than throwing, so callers need ?. or a null check.
 */
val android.app.Activity.sliding_tag_layout: com.cybetra.yami.common.widget.tab.SlidingTabLayout? get() = findViewById<com.cybetra.yami.common.widget.tab.SlidingTabLayout>(R.id.sliding_tag_layout)
val android.app.Activity.view_pager_tab: androidx.viewpager.widget.ViewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager_tab)!!
/**
 * This is nullable like sliding_tag_layout. title_back_iv, linear_ranking, botton, tujian and
 * title_jubao_iv share this form, and the rest of the file asserts non-null.
 */
val android.app.Activity.title_back_iv: android.widget.ImageView? get() = findViewById<android.widget.ImageView>(R.id.title_back_iv)
val android.app.Activity.linear_ranking: android.widget.LinearLayout? get() = findViewById<android.widget.LinearLayout>(R.id.linear_ranking)
/**
 * The !! throws a NullPointerException from this getter when the id is absent from the layout
 * given to setContentView. It also throws when the property is read before setContentView has run.
 */
val android.app.Activity.login_radiogroup: android.widget.RadioGroup get() = findViewById<android.widget.RadioGroup>(R.id.login_radiogroup)!!
val android.app.Activity.botton: android.widget.TextView? get() = findViewById<android.widget.TextView>(R.id.botton)
val android.app.Activity.tujian: android.widget.TextView? get() = findViewById<android.widget.TextView>(R.id.tujian)
val android.app.Activity.title_jubao_iv: android.widget.ImageView? get() = findViewById<android.widget.ImageView>(R.id.title_jubao_iv)
/**
 * If the view found under gift_light is not a TextView, the cast fails with ClassCastException
 * instead of yielding null.
 */
val android.app.Activity.gift_light: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.gift_light)!!
val android.app.Activity.start_light: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.start_light)!!
val android.app.Activity.levelIconUrl: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.levelIconUrl)!!
val android.app.Activity.text_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_name)!!
val android.app.Activity.content: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.content)!!
/**
 * pb_target_level is typed ProgressBar, so callers can set progress and max on it directly without
 * a cast.
 */
val android.app.Activity.pb_target_level: android.widget.ProgressBar get() = findViewById<android.widget.ProgressBar>(R.id.pb_target_level)!!
val android.app.Activity.myRankTv: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.myRankTv)!!
val android.app.Activity.tvPb: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPb)!!
