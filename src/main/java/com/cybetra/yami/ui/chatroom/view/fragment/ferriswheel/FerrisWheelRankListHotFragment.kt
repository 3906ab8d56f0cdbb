/*
 * Shows a ranked list in a RecyclerView inside a refresh layout that supports both pull-to-refresh
 * and load-more. The presenter gets this fragment as its view, and data is requested both in
 * loadData and each time the fragment becomes visible to the user. Results come back through
 * selectBurstListSuccess, whose isFlush flag decides whether the list is replaced or appended to,
 * and whether the list or the empty-state panel is shown.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.ferriswheel

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.ui.user.adapter.RankListHotAdapter
import com.cybetra.yami.ui.user.bean.HotRankBean
import com.cybetra.yami.ui.user.contract.RankListHotContract
import com.cybetra.yami.ui.user.presenter.RankListHotPresenter
import kotlinx.android.synthetic.main.fragment_ferris_wheel_ranking_list_hot.*

/**
 * @Description: 房间爆盘榜
 */
class FerrisWheelRankListHotFragment : BaseFragment<RankListHotPresenter>(), RankListHotContract.View {

    companion object {
        /**
         * 新建一个房间爆盘榜类实例
         */
        fun newInstance(): FerrisWheelRankListHotFragment {
            return FerrisWheelRankListHotFragment()
        }
    }

    var mAdapter: RankListHotAdapter? = null

    override fun initPresenter() {
        presenter.attachView(this)
    }

    override fun loadData() {
        presenter.loadData(true)
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Passes true, the same argument as loadData, so becoming visible makes the same request
        // as the first load.
        presenter.loadData(true)
    }

    override fun onReceiveArguments(bundle: Bundle?) {
        super.onReceiveArguments(bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        refreshLayout?.setOnRefreshLoadMoreListener(HotRankRefreshListener(this))

        recycleView?.layoutManager = LinearLayoutManager(context)

        // The adapter exists only from here on, and the callback reaches it through mAdapter?., so
        // rows that arrive while it is still null are not shown.
        mAdapter = RankListHotAdapter()
        recycleView?.adapter = mAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ferris_wheel_ranking_list_hot
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    //更新爆盘房列表回调
    override fun selectBurstListSuccess(luckRankBeanList: MutableList<HotRankBean>?, isFlush: Boolean) {
        // Clears the end-of-data flag on every result, so that a new refresh allows load-more
        // again. Only an empty append below sets it back to true.
        refreshLayout?.setNoMoreData(false)
        if (isFlush){
            // A null list and an empty list both take the empty-state branch, which hides the
            // whole refresh layout.
            if (luckRankBeanList != null && luckRankBeanList.size > 0) {
                mAdapter?.setData(luckRankBeanList)
                layout_empty_view?.visibility = View.GONE
                refreshLayout?.visibility = View.VISIBLE
            } else {
                layout_empty_view?.visibility = View.VISIBLE
                home_error_tv.text = "当前还没有房间爆盘哦～"
                refreshLayout.visibility = View.GONE
            }
            refreshLayout?.finishRefresh()
        }else{
            // When appending, the list stays visible even if the page is empty, so rows already
            // loaded stay on screen. An empty page only marks that there is no more data.
            layout_empty_view?.visibility = View.GONE
            refreshLayout?.visibility = View.VISIBLE
            if (luckRankBeanList != null && luckRankBeanList.size > 0) {
                mAdapter?.addData(luckRankBeanList)
            }else{
                refreshLayout?.setNoMoreData(true)
            }
            refreshLayout?.finishLoadMore()

        }

    }

}
