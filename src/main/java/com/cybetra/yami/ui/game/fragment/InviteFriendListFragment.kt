/*
 * Lists friends that can be invited to a game and falls back to a recommended list when the follow
 * list is empty. The fragment arguments set extraType and gameType. The view then asks the
 * presenter for the first page, and the presenter calls back queryAttentionFansListSuccess or
 * onGetRecommendListSuccess. The selection lives in the map from
 * InviteFriendActivity.selectedInvites(). The adapter is given that map, onInviteClick toggles
 * entries in it, and the adapter is redrawn after each change.
 */
package com.cybetra.yami.ui.game.fragment

import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.common.widget.others.FixLinearLayoutManager
import com.cybetra.yami.ui.game.activity.InviteFriendActivity
import com.cybetra.yami.ui.home.adapter.InviteFriendListAdapter
import com.cybetra.yami.ui.home.bean.OnlineStatusBean
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean
import com.cybetra.yami.ui.user.contract.AttentionListContract
import com.cybetra.yami.ui.user.presenter.AttentionActionHandler

class InviteFriendListFragment : BaseFragment<AttentionActionHandler>(),
    AttentionListContract.AttentionListView, InviteFriendListAdapter.OnItemClickListener {
    companion object {
        const val EXTRA_TYPE_KEY = "extra_type"
        const val GAME_TYPE_KEY = "game_type"

        /**
         * Compared with extraType in setEmptyPage to choose between loading recommendations and
         * showing the empty page.
         */
        val FOLLOW_MODE = 1
        val RECOMMEND_MODE = 2
    }

    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Stays -1 only when there are no arguments; a bundle without the key gives 0 from getInt.
     */
    private var extraType = -1
    private var gameType = 0
    private var adapter: InviteFriendListAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_attention_and_fans_list

    override fun initPresenter() {
        presenter.attachView(this)
    }

    override fun onInitilizeView() {
        super.onInitilizeView()
        // Read before the query below, because extraType and gameType are passed to the presenter.
        arguments?.also {
            extraType = it.getInt(EXTRA_TYPE_KEY)
            gameType = it.getInt(GAME_TYPE_KEY)
        }
        refreshLayout = mView?.findViewById(com.huancai.shuangyu.R.id.smart_refresh)
        recyclerView = mView?.findViewById(com.huancai.shuangyu.R.id.mRecyclerView)
        refreshLayout?.also {
            it.r(true)
            it.u(false)
            it.a(RefreshListener(this))
        }

        recyclerView?.also {
            it.layoutManager = FixLinearLayoutManager(it.context)
            adapter = InviteFriendListAdapter().also {
                // Hands the adapter the selection map so rows can reflect current picks.
                adapter -> adapter.setSelectedMap(InviteFriendActivity.selectedInvites())
                adapter.setOnItemClickListener(this)
            }


           it.adapter = adapter
        }

        // extraType is sent as a string with isRefresh true, so the result replaces the adapter
        // data instead of appending.
        presenter.queryAttentionFansList(extraType.toString(), true)
    }

    override fun loadData() {}

    fun setEmptyPage(){
        // In follow mode an empty first page loads recommendations for gameType; any other mode
        // shows the empty-state error.
        if (extraType == FOLLOW_MODE){
            presenter.getRecommendList(gameType)
        }else{
            showLoadingPage(R.id.loading_page_ly)
            showError("你还没有粉丝哦~","", R.drawable.ic_empty_no_data_new,false)
        }
    }

    fun requestPage(pageControl: Int) {
        refreshLayout?.r(false)
        refreshLayout?.u(false)
        presenter?.getRecommendList(gameType)
    }

    fun notifyAdapterChanged() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * A null list does nothing beyond N(). An empty list on refresh goes to setEmptyPage, while an
     * empty list on a later page only calls r(false).
     */
    override fun queryAttentionFansListSuccess(isRefresh: Boolean, list: MutableList<AttentionAndFansBean>?) {
        refreshLayout?.N()
        list?.also {
            if (it.size > 0){
                refreshLayout?.r(true)
                if (isRefresh) {
                    hideLoadingPage()
                    adapter?.setData(it)
                } else {
                    adapter?.addData(it)
                }
            }else{
                //无数据
                if (isRefresh) {
                    setEmptyPage()
                }else{
                    refreshLayout?.r(false)
                }
            }
        }
    }

    override fun searchAttentionFansListSuccess(list: MutableList<AttentionAndFansBean>?) {

    }

    override fun getOnlineStatusSuccess(bean: OnlineStatusBean?) {
    }

    override fun onGetRecommendListSuccess(list: MutableList<AttentionAndFansBean>?) {
        hideLoadingPage()
        adapter?.isShowRecommendIcon = true
        adapter?.setData(list)
        // Each recommended entry is put into the selection map keyed by customerId. The redraw
        // after the loop shows them.
        list?.forEach {
            InviteFriendActivity.selectedInvites()?.also { map ->
                map.put(it.customerId, it)
            }
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onInviteClick(bean: AttentionAndFansBean) {
        // Does nothing when selectedInvites() is null. A picked friend is removed, and an unpicked
        // one is added only while fewer than 10 are picked.
        InviteFriendActivity.selectedInvites()?.also {
            if (it.containsKey(bean.customerId))
                it.remove(bean.customerId)
            else {
                if (it.size>=10){
                    showToast("最大可邀请人数为10人")
                    // Leaves only the lambda, skipping the redraw. With 10 picks, tapping a new
                    // friend shows the toast and the map stays at 10.
                    return@also
                }else {
                    it.put(bean.customerId, bean)
                }
            }
            adapter?.notifyDataSetChanged()
        }
    }
}
