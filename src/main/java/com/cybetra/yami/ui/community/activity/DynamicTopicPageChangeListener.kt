package com.cybetra.yami.ui.community.activity

import androidx.viewpager.widget.ViewPager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.cybetra.yami.R

class DynamicTopicPageChangeListener(private val activity: DynamicTopicActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // curIndex is stored before loadMoreEnabled is indexed with the value returned by
        // removeLoadingPage().
        activity.curIndex = position
        activity.findViewById<SmartRefreshLayout>(R.id.smartRefresh).r(activity.loadMoreEnabled[activity.removeLoadingPage()])
    }
}
