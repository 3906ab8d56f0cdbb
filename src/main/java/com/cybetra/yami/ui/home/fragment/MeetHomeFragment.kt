/*
 * Lazily sets up a header and a one-page tabbed pager for the meet home screen. When lazy loading
 * runs, a title cached through Hawk may replace the default tab title, and the top bar and
 * background image are sized to sit below the status bar. One child fragment is then attached to
 * the ViewPager through an adapter on the child fragment manager. The resolved titles go to the
 * sliding tab layout last, so the title lookup has to finish first.
 */
package com.cybetra.yami.ui.home.fragment

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.orhanobut.hawk.Hawk
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.contract.EmptyContract
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.cybetra.yami.common.base.BasePagerFragment
import com.cybetra.yami.common.base.CommonFragmentListPagerAdapter
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.widget.tab.SlidingTabLayout
import com.cybetra.yami.ui.payorder.bean.TabTagBean
import android.text.TextUtils

class MeetHomeFragment : BasePagerFragment<EmptyPresenter>(), EmptyContract.View {

    private var mFragments: MutableList<Fragment>? = null
    private var pagerAdapter: CommonFragmentListPagerAdapter? = null
    /**
     * Holds one title to match the single page added to mFragments; doLazyLoadData may replace it
     * before the tabs are bound.
     */
    private var TAB_TITLES = arrayOf("交友")

    override fun doLazyLoadData() {
        // If nothing is stored under this key, the safe call skips the block; an empty or null
        // meetTitle also keeps the default.
        Hawk.get<TabTagBean>("MEETTAPTabTagBean")?.apply {
            if (!TextUtils.isEmpty(this.meetTitle)) {
                TAB_TITLES = arrayOf(this.meetTitle)
            }
        }
        this.requireView().findViewById<LinearLayout>(R.id.ll_top).setPadding(0, DensityUtils.getStatusBarHeight(mContext) + DensityUtils.dp2px(5f), 0, 0)
        this.requireView().findViewById<LinearLayout>(R.id.ll_top).setBackgroundColor(Color.parseColor("#F5F4FA"))

        this.requireView().findViewById<LinearLayout>(R.id.ll_top).layoutParams = this.requireView().findViewById<LinearLayout>(R.id.ll_top).layoutParams
        var layoutParams: RelativeLayout.LayoutParams =  this.requireView().findViewById<ImageView>(R.id.image_bag).layoutParams as RelativeLayout.LayoutParams
        // Matches the top bar's top padding (status bar height plus 5dp), so the image covers
        // exactly that strip.
        layoutParams.height = DensityUtils.getStatusBarHeight(mContext) + DensityUtils.dp2px(5f)
        this.requireView().findViewById<ImageView>(R.id.image_bag).layoutParams = layoutParams

        mFragments = ArrayList()
        mFragments?.apply {
            this.add(MeetMainSecondFragment())
        }


        // Uses childFragmentManager because the pages are nested inside this fragment.
        pagerAdapter = CommonFragmentListPagerAdapter(childFragmentManager, mFragments)
        this.requireView().findViewById<ViewPager>(R.id.view_pager_tab).adapter = pagerAdapter
        this.requireView().findViewById<SlidingTabLayout>(R.id.sliding_tag_layout).setViewPager(this.requireView().findViewById<ViewPager>(R.id.view_pager_tab), TAB_TITLES)
        this.requireView().findViewById<SlidingTabLayout>(R.id.sliding_tag_layout).currentTab = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_meet_home

    override fun initPresenter() {
    }

}
