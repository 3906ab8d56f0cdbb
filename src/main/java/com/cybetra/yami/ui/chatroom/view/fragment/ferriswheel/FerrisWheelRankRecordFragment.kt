/*
 * Shows a bottom-anchored dialog listing the user's reward records in pages and closes it when the
 * shared close event arrives. Pull-to-refresh, load-more and the first load in loadData all call
 * the presenter's selectRewardRecordList. The presenter answers through
 * selectRewardRecordListSuccess, where the isFlush flag decides whether the adapter's data is
 * replaced or appended. The adapter is created in onViewCreated, so results that arrive before
 * then reach a null adapter and are not shown.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.ferriswheel

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.user.adapter.RankRecordAdapter
import com.cybetra.yami.ui.user.bean.RecordRankBean
import com.cybetra.yami.ui.user.contract.RankRecordContract
import com.cybetra.yami.ui.user.presenter.RankRecordPresenter

import org.simple.eventbus.Subscriber

class FerrisWheelRankRecordFragment : BaseDialogFragment<RankRecordPresenter>(), RankRecordContract.View {

    /**
     * Set in onViewCreated, and null until then; the safe calls on it make adapter updates do
     * nothing before the view exists.
     */
    var mAdapter: RankRecordAdapter? = null

    companion object {
        /**
         * Shows the dialog straight away under an empty tag and returns that same instance, so
         * callers must not call show again.
         */
        fun newInstance(fragmentManager: FragmentManager): FerrisWheelRankRecordFragment {
            val fragment = FerrisWheelRankRecordFragment()
            fragment.show(fragmentManager, "")
            return fragment
        }
    }

    /**
     * Any fragment subscribed to this tag is dismissed together with this one; the string payload
     * is ignored. Dismissing with state loss allowed means this call does not fail after the host
     * has saved its state.
     */
    @Subscriber(tag = "EVENT_MESSAGE_FEIRRESWHEEL_CLOSE")
    fun close(roomMoreBean: String) {
        dismissAllowingStateLoss()
    }

    /**
     * When isFlush is true the list is replaced; when it is false the page is appended and both
     * views are made visible first.
     */
    override fun selectRewardRecordListSuccess(luckRankBeanList: List<RecordRankBean>?, isFlush: Boolean) {
        if (isFlush) {
            // Both a null list and an empty list count as size 0. In that case the white empty
            // view with its message is shown and the refresh layout is hidden.
            if ((luckRankBeanList?.size ?: 0) > 0) {
                mAdapter?.setData(luckRankBeanList)
                view?.findViewById<LinearLayout>(R.id.layout_empty_view)?.visibility = View.GONE
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.visibility = View.VISIBLE
            } else {
                view?.findViewById<LinearLayout>(R.id.layout_empty_view)?.visibility = View.VISIBLE
                view?.findViewById<LinearLayout>(R.id.layout_empty_view)?.setBackgroundColor(resources.getColor(R.color.white))
                requireView().findViewById<TextView>(R.id.home_error_tv).text = "你还没有中过奖哦～"
                requireView().findViewById<TextView>(R.id.home_error_tv).setTextColor(Color.parseColor("#331B28"))
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.GONE
            }
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
        } else {
            view?.findViewById<LinearLayout>(R.id.layout_empty_view)?.visibility = View.GONE
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.visibility = View.VISIBLE
            // An empty or null follow-up page sets no-more-data, so the layout stops asking for
            // further pages until it is reset.
            if ((luckRankBeanList?.size ?: 0) > 0) {
                mAdapter?.addData(luckRankBeanList)
            } else {
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setNoMoreData(true)
            }
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        }
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        // The window is anchored to the bottom at full width, and its height is derived from the
        // screen width. For example, a width of 1080 px gives 1080 × 1.568 = 1693.44, which
        // becomes 1693 px.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setGravity(Gravity.BOTTOM)
        }
        val dialogHeight = DensityUtils.getScreenWidth(mContext) * 1.568
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, // 设置对话框的宽度
                dialogHeight.toInt()) // 设置对话框的高度
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Refresh asks the presenter for the list again with true, which replaces the data;
        // load-more passes false, which appends.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPresenter.selectRewardRecordList(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter.selectRewardRecordList(false)
            }
        })

        requireView().findViewById<RecyclerView>(R.id.recycleView)?.layoutManager = LinearLayoutManager(context)
        mAdapter = RankRecordAdapter()
        requireView().findViewById<RecyclerView>(R.id.recycleView)?.adapter = mAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setLayoutId(): Int = R.layout.fragment_ferris_wheel_ranking_record

    override fun loadData() {
        // The first load uses the same flag as pull-to-refresh, so its result replaces anything
        // already in the adapter.
        mPresenter.selectRewardRecordList(true)
    }

    override fun initializeView(view: View?) {

    }
}
