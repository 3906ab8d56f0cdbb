/*
 * Shows a paged list of followed users or fans, picked by an int argument, and lets the user tick
 * up to ten of them to invite. Setup reads the type, wires the refresh layout and the list, then
 * asks the presenter for the first page. Each load-more sends the same request with a false flag.
 * Pages come back through queryAttentionFansListSuccess, which replaces or appends adapter rows.
 * Ticks are stored in InviteFriendActivity.attentionAndFansMap, which the adapter also reads, so
 * the selection and its limit are shared wherever that map is used.
 */
package com.quatatec.plus.statistic.invite

import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.quatatec.plus.statistic.contract3.AttentionListContract
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.quatatec.plus.statistic.presenter4.AttentionListPresenter
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.common.widget.others.FixLinearLayoutManager
import com.cybetra.yami.ui.game.activity.InviteFriendActivity
import com.cybetra.yami.ui.home.adapter.InviteFriendListAdapter
import com.cybetra.yami.ui.home.bean.OnlineStatusBean
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean

/**
 * 我的关注、我的粉丝列表
 */
class InviteFriendListFragment : BaseFragment<AttentionListPresenter>(), AttentionListContract.View,
    InviteFriendListAdapter.OnItemClickListener {

    private var smart_refresh: SmartRefreshLayout? = null
    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: InviteFriendListAdapter? = null
    /**
     * Stays -1 when no arguments are set, and Bundle.getInt gives 0 for a missing key. Neither
     * value matches a type, so setEmptyPage falls through to the fans message.
     */
    private var mExtraType = -1

    companion object {
        const val EXTRA_TYPE = "extra_type"

        /**
         * These are the values callers put under EXTRA_TYPE. They are private, so callers read
         * them through the two getters below.
         */
        private  val TYPE_FOLLOW = 1
        private  val TYPE_FANS = 2

        fun getTypeFans():Int{
            return TYPE_FANS
        }

        fun getTypeFollow():Int{
            return TYPE_FOLLOW
        }

    }


    override fun loadData() {

    }


    override fun onInitilizeView() {
        super.onInitilizeView()
        // The type must be read before the request at the end of this method, which sends it as a
        // decimal string, for example 2 becomes "2".
        arguments?.let {
            mExtraType = it.getInt(EXTRA_TYPE)
        }
        smart_refresh = mView?.findViewById(com.cybetra.yami.R.id.smart_refresh)
        mRecyclerView = mView?.findViewById(com.cybetra.yami.R.id.mRecyclerView)
        smart_refresh?.apply {
            setEnableLoadMore(true)
            // Only loading more at the bottom is on, and pull-to-refresh is off.
            setEnableRefresh(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // This differs from the opening request below only by the false flag.
                    presenter.setOnlineFlag(mExtraType.toString(),false)
                }

                override fun onRefresh(refreshlayout: RefreshLayout) {

                }

            })
        }
        mRecyclerView?.apply {
            layoutManager = FixLinearLayoutManager(this.context)
            mAdapter = InviteFriendListAdapter().also {
                // The adapter gets the same map that onCheckClick edits, so redrawing after each
                // edit is enough to show the new ticks.
                it.setSelectedMap(InviteFriendActivity.attentionAndFansMap)
                it.setOnItemClickListener(this@InviteFriendListFragment)
            }
            adapter = mAdapter
        }
        // This runs last, after the adapter is set, so a reply has rows to fill.
        presenter.setOnlineFlag(mExtraType.toString(),true)
    }

    override fun initPresenter() {
        presenter.bindViews(this)
    }

    override fun getLayoutId(): Int = com.cybetra.yami.R.layout.fragment_attention_and_fans_list

    override fun searchAttentionFansListSuccess(attentionAndFansBeans: MutableList<AttentionAndFansBean>?) {
    }

    override fun queryAttentionFansListSuccess(
        isRefresh: Boolean,
        attentionAndFansBeans: MutableList<AttentionAndFansBean>?
    ) {
        // A null list is ignored. An empty first page shows the empty state, and an empty later
        // page turns loading more off.
        smart_refresh?.finishLoadMore()
        // finishLoadMore above runs on every reply, so the footer spinner stops even when the list
        // is null.
        if (attentionAndFansBeans != null) {
            if (attentionAndFansBeans.isNotEmpty()) {
                // This turns loading more back on in case an earlier empty page switched it off.
                smart_refresh?.setEnableLoadMore(true)
                if(isRefresh){
                    hideLoadingPage()
                    // The first page replaces all rows after the loading page is hidden, and later
                    // pages are appended by addData.
                    mAdapter?.setData(attentionAndFansBeans)
                }else{
                    mAdapter?.addData(attentionAndFansBeans)
                }
            }else{
                if(isRefresh){
                    setEmptyPage()
                }else{
                    smart_refresh?.setEnableLoadMore(false)
                }

            }
        }
    }


    fun refreshPage() {
        mAdapter?.notifyDataSetChanged()
    }

    fun setEmptyPage() {
        // Any type other than TYPE_FOLLOW, including -1, gets the fans text. Both branches use the
        // same layout id and drawable.
        if (mExtraType == TYPE_FOLLOW) {
            showLoadingPage(com.cybetra.yami.R.id.loading_page_ly)
            setLoadingPageMessage("你还未关注任何人哦~", "", com.cybetra.yami.R.drawable.ic_empty_no_fans, false)
        } else {
            showLoadingPage(com.cybetra.yami.R.id.loading_page_ly)
            setLoadingPageMessage("你还没有粉丝哦~", "", com.cybetra.yami.R.drawable.ic_empty_no_fans, false)
        }
    }

    override fun getOnlineStatusSuccess(data: OnlineStatusBean?) {
    }


    override fun onInviteClick(bean: AttentionAndFansBean) = onCheckClick(bean)

    /**
     * onInviteClick routes here too, so both kinds of click toggle the same selection.
     */
    override fun onCheckClick(bean: AttentionAndFansBean) {
        val selectedUsers = InviteFriendActivity.attentionAndFansMap
        // With no shared map there is nothing to track, so the click is dropped.
        selectedUsers ?: return
        // Entries are keyed by customerId, so tapping a ticked user unticks them, and removal
        // still works when the map is at the limit.
        if (selectedUsers.containsKey(bean.customerId)) {
            selectedUsers.remove(bean.customerId)
            mAdapter?.notifyDataSetChanged()
        } else {
            // At most ten entries are kept. With 9 ticked, a tap adds the tenth, making 10. An
            // eleventh tap only logs the limit message, and the map stays at 10.
            if (selectedUsers.size < 10) {
                selectedUsers.put(bean.customerId, bean)
                mAdapter?.notifyDataSetChanged()
            } else {
                logEvent("最大可邀请人数为10人")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
