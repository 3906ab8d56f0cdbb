/*
 * Keeps LocationTopicActivity's current page index in step with its ViewPager and, on each page
 * change, switches load-more on the shared refresh layout on or off according to that page's
 * stored state.
 */
package com.cybetra.yami.ui.community.activity

import androidx.viewpager.widget.ViewPager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.cybetra.yami.R

class LocationTopicPageChangeListener(private val activity: LocationTopicActivity): ViewPager.OnPageChangeListener{
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Stored first so that the getCurrentPosition read below returns the newly selected page.
        activity.setCurrentPosition(position)
        val srl = activity.findViewById<SmartRefreshLayout>(R.id.smartRefresh)
        srl.setEnableLoadMore(LocationTopicActivity.getLoadMoreStates(activity)[activity.getCurrentPosition()])
    }

}
