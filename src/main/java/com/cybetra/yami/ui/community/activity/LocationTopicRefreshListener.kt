/*
 * Passes pull-to-refresh and load-more gestures from LocationTopicActivity to the fragment on the
 * current page, and acts only when that fragment is a DynamicListFragment.
 */
package com.cybetra.yami.ui.community.activity

import androidx.fragment.app.Fragment
import com.quatatec.plus.statistic.gift2.EventBusUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.cybetra.yami.ui.community.fragment.DynamicListFragment

class LocationTopicRefreshListener(private val activity:LocationTopicActivity,private val fragments:ArrayList<Fragment>):OnRefreshLoadMoreListener{
    override fun onRefresh(refreshLayout: RefreshLayout) {
        //刷新页面
        val fragment = fragments[activity.getCurrentPosition()]
        if (fragment is DynamicListFragment) {
            fragment.refreshDynamics(activity.getCurrentPosition())
        }
        // The rank-list event is posted on every refresh, whatever the type of the current
        // fragment.
        EventBusUtils.post("refreshHomeRankList", "")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val fragment = fragments[activity.getCurrentPosition()]
        if (fragment is DynamicListFragment) {
            fragment.loadMore(activity.getCurrentPosition())
        }
    }
}
