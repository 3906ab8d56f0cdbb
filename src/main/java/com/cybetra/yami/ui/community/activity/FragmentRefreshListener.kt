/*
 * Sends pull-to-refresh and load-more gestures to the fragment on the activity's shown tab,
 * passing that tab index along. A refresh also posts the "refreshHomeRankList" event through
 * EventBusUtils.
 */
package com.cybetra.yami.ui.community.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.quatatec.plus.statistic.gift2.EventBusUtils
import com.cybetra.yami.ui.community.fragment.DynamicListFragment

import java.util.ArrayList

/**
 * fragments is indexed by shownTabIndex(), so it must hold one entry per tab, in tab order; an
 * index past its end makes ArrayList throw.
 */
class FragmentRefreshListener(private val activity: InteractiveMessageFromMeActivity, private val fragments: ArrayList<Any?>) : OnRefreshLoadMoreListener {

    @Override
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Only a DynamicListFragment at index shownTabIndex() is refreshed; any other entry is
        // skipped, yet the event below still posts.
        if (this.fragments[this.activity.shownTabIndex()] is DynamicListFragment) {
            val fragment: Any? = this.fragments[this.activity.shownTabIndex()]
            (fragment as DynamicListFragment).refreshDynamics(this.activity.shownTabIndex())
        }
        EventBusUtils.post("refreshHomeRankList", "")
    }

    @Override
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more has no fallback: if the shown entry is not a DynamicListFragment, the gesture
        // does nothing and no event posts.
        if (this.fragments[this.activity.shownTabIndex()] is DynamicListFragment) {
            val fragment: Any? = this.fragments[this.activity.shownTabIndex()]
            (fragment as DynamicListFragment).loadMore(this.activity.shownTabIndex())
        }
    }
}
