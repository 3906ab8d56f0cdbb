// Stand-in for the Kotlin Android Extensions views of layout activity_dynamic_topic (kotlinx.android.synthetic: made by a
// compiler plugin that no served artifact gives any more): each id as a property of an Activity, Fragment or View.
package kotlinx.android.synthetic.main.activity_dynamic_topic

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cybetra.yami.R

/**
 * The Activity receiver searches the window's content on every read. The !! throws a
 * NullPointerException if the id is absent, for example before setContentView or when another
 * layout is shown.
 */
val Activity.viewLine: android.view.View get() = findViewById<android.view.View>(R.id.viewLine)!!
/**
 * The Fragment receiver first needs the Fragment's view. Before onCreateView returns one, or after
 * the view is destroyed, getView() is null and view!! throws before any search. Otherwise only the
 * Fragment's own view tree is searched.
 */
val Fragment.viewLine: android.view.View get() = view!!.findViewById<android.view.View>(R.id.viewLine)!!
/**
 * The View receiver checks this view and then its descendants. Called on the layout's root, it
 * finds the child; called on an unrelated view, the !! throws.
 */
val android.view.View.viewLine: android.view.View get() = findViewById<android.view.View>(R.id.viewLine)!!
val Activity.ivBack: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivBack)!!
val Fragment.ivBack: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.ivBack)!!
val android.view.View.ivBack: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivBack)!!
val Activity.txt_follow: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.txt_follow)!!
val Fragment.txt_follow: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.txt_follow)!!
val android.view.View.txt_follow: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.txt_follow)!!
val Activity.tvTopicContent: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTopicContent)!!
val Fragment.tvTopicContent: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvTopicContent)!!
val android.view.View.tvTopicContent: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTopicContent)!!
val Activity.tvTopicDescription: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTopicDescription)!!
val Fragment.tvTopicDescription: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvTopicDescription)!!
val android.view.View.tvTopicDescription: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTopicDescription)!!
/**
 * bg_banner and bg_banner_blur are separate ids with separate lookups; reading one never yields
 * the other.
 */
val Activity.bg_banner: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.bg_banner)!!
val Fragment.bg_banner: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.bg_banner)!!
val android.view.View.bg_banner: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.bg_banner)!!
val Activity.bg_banner_blur: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.bg_banner_blur)!!
val Fragment.bg_banner_blur: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.bg_banner_blur)!!
val android.view.View.bg_banner_blur: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.bg_banner_blur)!!
/**
 * The BannerBean type argument is erased at run time, so the cast checks only that the view is an
 * MZBannerView. A banner built for other items would not fail here, only later where its items are
 * used as BannerBean.
 */
val Activity.mBannerView: com.cybetra.yami.common.widget.banner.MZBannerView<com.cybetra.yami.ui.home.bean.BannerBean> get() = findViewById<com.cybetra.yami.common.widget.banner.MZBannerView<com.cybetra.yami.ui.home.bean.BannerBean>>(R.id.mBannerView)!!
val Fragment.mBannerView: com.cybetra.yami.common.widget.banner.MZBannerView<com.cybetra.yami.ui.home.bean.BannerBean> get() = view!!.findViewById<com.cybetra.yami.common.widget.banner.MZBannerView<com.cybetra.yami.ui.home.bean.BannerBean>>(R.id.mBannerView)!!
val android.view.View.mBannerView: com.cybetra.yami.common.widget.banner.MZBannerView<com.cybetra.yami.ui.home.bean.BannerBean> get() = findViewById<com.cybetra.yami.common.widget.banner.MZBannerView<com.cybetra.yami.ui.home.bean.BannerBean>>(R.id.mBannerView)!!
val Activity.sliding_tag_layout: com.cybetra.yami.common.widget.tab.SlidingTabLayout get() = findViewById<com.cybetra.yami.common.widget.tab.SlidingTabLayout>(R.id.sliding_tag_layout)!!
val Fragment.sliding_tag_layout: com.cybetra.yami.common.widget.tab.SlidingTabLayout get() = view!!.findViewById<com.cybetra.yami.common.widget.tab.SlidingTabLayout>(R.id.sliding_tag_layout)!!
val android.view.View.sliding_tag_layout: com.cybetra.yami.common.widget.tab.SlidingTabLayout get() = findViewById<com.cybetra.yami.common.widget.tab.SlidingTabLayout>(R.id.sliding_tag_layout)!!
/**
 * Extension properties resolve at compile time. The static type before the dot (Activity, Fragment
 * or View) picks which of the three lookups runs, whatever the object's class at run time.
 */
val Activity.smartRefresh: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefresh)!!
val Fragment.smartRefresh: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = view!!.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefresh)!!
val android.view.View.smartRefresh: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefresh)!!
val Activity.dynamic_vp: androidx.viewpager.widget.ViewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.dynamic_vp)!!
val Fragment.dynamic_vp: androidx.viewpager.widget.ViewPager get() = view!!.findViewById<androidx.viewpager.widget.ViewPager>(R.id.dynamic_vp)!!
/**
 * A Fragment reading dynamic_vp searches only under its own view, so a pager in the host
 * Activity's layout is not found through the Fragment receiver.
 */
val android.view.View.dynamic_vp: androidx.viewpager.widget.ViewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.dynamic_vp)!!
