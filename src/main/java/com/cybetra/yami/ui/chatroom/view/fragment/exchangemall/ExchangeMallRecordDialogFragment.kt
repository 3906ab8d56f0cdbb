/*
 * Shows the exchange record list in a full-screen dialog and keeps it in step with results from
 * ExchangeMallRecordPresenter. When the view is created, the fragment wires up the close views, a
 * refresh/load-more listener and a fresh adapter. loadData then asks the presenter for data with
 * true. The presenter answers through awardExchangeRecordSuccess, where isFlush chooses between
 * replacing the list (or showing the empty view) and appending to it (or marking that there is no
 * more data). That callback looks views up with requireView(), so it must arrive while the
 * fragment's view exists.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.exchangemall

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.ui.chatroom.view.fragment.DismissClickListener
import com.cybetra.yami.ui.chatroom.view.contract.ExchangeMallRecordContract
import com.cybetra.yami.ui.chatroom.view.presenter.ExchangeMallRecordPresenter
import com.cybetra.yami.ui.home.bean.ExchangeRecord
import com.cybetra.yami.ui.user.adapter.ExchangeMalRecordAdapter

class ExchangeMallRecordDialogFragment : BaseDialogFragment<ExchangeMallRecordPresenter>(), ExchangeMallRecordContract.View {
    /**
     * 兑换记录的adapter
     */
    private var adapter: ExchangeMalRecordAdapter? = null

    /**
     * Registers this fragment as the contract view so that the presenter's results come back to
     * awardExchangeRecordSuccess.
     */
    override fun initPresenter() {
        mPresenter.attachView(this)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because setStyle only affects a dialog that has not been
        // created yet.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style_trans_exchange)
    }

    override fun onStart() {
        super.onStart()
        // The window is null-safe, and the size is only forced while a context is present;
        // MATCH_PARENT makes the dialog fill the screen.
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            context?.let {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            // 进入退出动画
            setWindowAnimations(R.style.picker_view_scale_anim)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the background image and the back image get the same DismissClickListener bound to
        // this fragment.
        val bgImg:ImageView? = view.findViewById(R.id.bg_img)
        bgImg?.setOnClickListener(DismissClickListener(this))
        val backImg:ImageView? = view.findViewById(R.id.back)
        backImg?.setOnClickListener(DismissClickListener(this))
        val recycleView:RecyclerView ?= view.findViewById(R.id.recycleView)
        val smartRefresh:SmartRefreshLayout? = view.findViewById(R.id.smartRefresh)
        // One listener object, holding this fragment, handles both pull-to-refresh and load-more
        // events.
        smartRefresh?.setOnRefreshLoadMoreListener(RecordRefreshListener(this))
        val layoutManager = LinearLayoutManager(context)
        recycleView?.layoutManager = layoutManager
        // The adapter exists only from this point on, so awardExchangeRecordSuccess uses adapter?.
        // and its list updates do nothing if the callback arrives before the view is created.
        adapter = ExchangeMalRecordAdapter()
        recycleView?.adapter = adapter
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_exchange_mall_record_dialog
    }

    override fun initializeView(view: View?) {

    }

    override fun loadData() {
        // The initial request passes true, which is the flag value that selects the replace branch
        // when it is echoed back as isFlush.
        mPresenter.loadData(true)
    }

    /**
     * 获取兑换记录成功
     */
    override fun awardExchangeRecordSuccess(
        list: MutableList<ExchangeRecord>?,
        isFlush: Boolean
    ) {
        // With isFlush true, a non-empty list, for example 3 records, replaces the adapter data
        // and shows the list; a null or empty list hides the list and shows the empty view
        // instead.
        if(isFlush) {
            if (list != null && list.size > 0) {
                adapter?.setData(list)
                requireView().findViewById<LinearLayout>(R.id.layout_empty_view).visibility =
                    View.GONE
                requireView().findViewById<ViewGroup>(R.id.smartRefresh).visibility = View.VISIBLE

            }else{
                requireView().findViewById<LinearLayout>(R.id.layout_empty_view).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.home_error_tv)
                    .setTextColor(context!!.resources.getColor(R.color.white))
                requireView().findViewById<TextView>(R.id.home_error_tv).text = "暂时还没有数据哦～"
                requireView().findViewById<ViewGroup>(R.id.smartRefresh).visibility = View.GONE
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
        }else{
            // The append branch always shows the list and hides the empty view; a null or empty
            // page leaves the existing rows and calls setNoMoreData(true) so the footer stops
            // requesting.
            requireView().findViewById<LinearLayout>(R.id.layout_empty_view).visibility =
                View.GONE
            requireView().findViewById<ViewGroup>(R.id.smartRefresh).visibility = View.VISIBLE
            if(list != null && list.size > 0){
                adapter?.addData(list)
            }else{
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setNoMoreData(true)
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
        }
    }

    companion object {
        fun show(fragmentManager:FragmentManager) {
            val dialogFragment: ExchangeMallRecordDialogFragment =
                ExchangeMallRecordDialogFragment()
            dialogFragment.show(fragmentManager, "")
        }
    }
}
