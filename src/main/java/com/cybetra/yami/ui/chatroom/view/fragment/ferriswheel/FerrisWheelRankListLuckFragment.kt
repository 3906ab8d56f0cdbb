/*
 * Shows a ranked list in a RecyclerView that can only be refreshed, never paged. The presenter
 * gets this fragment as its view and is asked for data on load and each time the fragment becomes
 * visible. Every result arrives in selectLuckRankSuccess, which replaces the whole list or shows
 * the empty-state panel.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.ferriswheel

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.ui.user.adapter.RankListLuckAdapter
import com.cybetra.yami.ui.user.bean.LuckRankBean
import com.cybetra.yami.ui.user.contract.RankListLuckContract
import com.cybetra.yami.ui.user.presenter.RankListLuckPresenter
import kotlinx.android.synthetic.main.fragment_ferris_wheel_ranking_list_luck.*

/**
 * @Description: 手气榜
 */
class FerrisWheelRankListLuckFragment : BaseFragment<RankListLuckPresenter>(), RankListLuckContract.View {

    companion object {
        /**
         * 新建一个手气榜类实例
         */
        fun newInstance(): FerrisWheelRankListLuckFragment {
            return FerrisWheelRankListLuckFragment()
        }
    }

    var mAdapter: RankListLuckAdapter? = null

    override fun initPresenter() {
        presenter.attachView(this)
    }

    override fun loadData() {
        presenter.loadData()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        presenter.loadData()
    }

    override fun onReceiveArguments(bundle: Bundle?) {
        super.onReceiveArguments(bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load-more is turned off because the result callback always replaces the data with
        // setData and has no path for appending.
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener(LuckRankRefreshListener(this))

        recycleView?.layoutManager = LinearLayoutManager(context)

        mAdapter = RankListLuckAdapter()
        recycleView?.adapter = mAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ferris_wheel_ranking_list_luck
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    //榜单回调
    override fun selectLuckRankSuccess(luckRankBeanList: MutableList<LuckRankBean>?) {
        // Both finish calls run on every result, because the callback is not told which kind of
        // request it answers.
        refreshLayout?.finishLoadMore()
        refreshLayout?.finishRefresh()
        // A null list and an empty list are treated alike. For example, an empty result hides the
        // refresh layout and shows the empty-state message in its place.
        if (luckRankBeanList != null && luckRankBeanList.size > 0) {
            refreshLayout?.visibility = View.VISIBLE
            mAdapter?.setData(luckRankBeanList)
            layout_empty_view?.visibility = View.GONE
        } else {
            refreshLayout?.visibility = View.GONE
            layout_empty_view?.visibility = View.VISIBLE
            home_error_tv.text = "手气榜上还没有人哦～"
        }

    }

}
