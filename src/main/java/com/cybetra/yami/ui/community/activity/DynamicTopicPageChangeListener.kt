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
        // The current index is stored before the load-more state of that page is read.
        activity.mCurIndex = position
        activity.findViewById<SmartRefreshLayout>(R.id.smartRefresh).setEnableLoadMore(activity.loadMore[activity.mCurIndex])
    }
}
