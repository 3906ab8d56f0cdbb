/*
 * Sends pull-to-refresh and load-more to the fragment of the current page. The page comes from the
 * activity's mCurIndex, which DynamicTopicPageChangeListener updates, and nothing is done unless
 * that fragment is a DynamicListFragment.
 */
package com.cybetra.yami.ui.community.activity

import androidx.fragment.app.Fragment
import com.quatatec.plus.statistic.gift2.EventBusUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.cybetra.yami.ui.community.fragment.DynamicListFragment

class DynamicTopicRefreshListener(private val activity: DynamicTopicActivity, private val fragments: ArrayList<Fragment>) : OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (fragments[activity.mCurIndex] is DynamicListFragment) {
            (fragments[activity.mCurIndex] as DynamicListFragment).refreshDynamics(activity.mCurIndex)
        }

        // Posted on every refresh, even when the current fragment is not a DynamicListFragment;
        // load-more posts nothing.
        EventBusUtils.post("refreshHomeRankList", "")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (fragments[activity.mCurIndex] is DynamicListFragment) {
            (fragments[activity.mCurIndex] as DynamicListFragment).loadMore(activity.mCurIndex)
        }

    }
}
