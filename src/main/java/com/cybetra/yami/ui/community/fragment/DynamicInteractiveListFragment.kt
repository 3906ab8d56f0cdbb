/*
 * Shows a paged list of interactive messages of one type, chosen through newInstance arguments.
 * loadData reads the type and calls queryPageData, which asks the presenter for the page in
 * mPageIndex. InteractiveRefreshListener changes mPageIndex and mIsRefresh before each reload. The
 * presenter answers through queryPageSuccess or queryPageFail, and these either replace the
 * adapter's data, append to it, or show the empty view.
 */
package com.cybetra.yami.ui.community.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.garrolia.pick.core.widget.radius.RadiusTextView
import com.quatatec.plus.statistic.community.DynamicInteractiveListContract
import com.quatatec.plus.statistic.dynamic.DynamicInteractiveListPresenter
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.ui.community.adapter.DynamicInteractiveAdapter
import com.cybetra.yami.ui.community.bean.DynamicInteractiveListBean
import kotlinx.android.synthetic.main.fragment_attention_unlive_category.*

class DynamicInteractiveListFragment
    : BaseFragment<DynamicInteractiveListPresenter>(), DynamicInteractiveListContract.View {

    // Defaults to 1 and is overwritten from the arguments in loadData.
    private var interactiveType = 1

    // True replaces the list with the next result, false appends to it. InteractiveRefreshListener
    // sets it before each query.
    internal var mIsRefresh = true

    // 记录页数已经是第几页了
    internal var mPageIndex = 1

    var mAdapter: DynamicInteractiveAdapter? = null

    // Each read inflates a new empty view with a no-data image and title and a hidden retry
    // button.
    private val emptyView: View
        get() {
            val emptyView = View.inflate(context, R.layout.base_empty_view, null)
            val tvTitle = emptyView.findViewById<TextView>(R.id.tv_title)
            val btn_retry = emptyView.findViewById<RadiusTextView>(R.id.btn_retry)
            val img_empty = emptyView.findViewById<ImageView>(R.id.img_empty)
            img_empty.setImageResource(R.drawable.ic_empty_no_data_new)
            tvTitle.text = getString(R.string.no_data)
            btn_retry.visibility = View.GONE
            return emptyView
        }

    override fun getLayoutId(): Int = R.layout.fragment_attention_unlive_category

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initPresenter() {
        presenter.attachView(this)
        if (mAdapter == null) {
            mAdapter = DynamicInteractiveAdapter()
        }
        presenter.bindAdapter(mAdapter, this)
    }

    override fun loadData() {
        // Missing arguments fall back to type 1.
        interactiveType = arguments?.getInt(INTERACTIVE_TYPE)?:1
        queryPageData()
    }

    internal fun queryPageData() {
        // The full loading page is shown only while the list has no rows. Later refreshes and
        // load-mores rely on the refresh layout's own indicators.
        if (mAdapter?.data != null && mAdapter!!.data.size == 0) {
            showLoadingPage(R.id.loading_page_ly)
        }
        // Page 1 with refresh true loads the first page. For example, page 3 with refresh false
        // fetches a further page to append.
        presenter.loadDynamics(mIsRefresh, mPageIndex, interactiveType)
    }

    override fun queryPageFail(isRefresh: Boolean) {
        hideLoadingPage()
        // Branches on the field set by the refresh listener, not on the isRefresh parameter.
        if (mIsRefresh) {
            mAdapter!!.setEmptyView(emptyView)
            smart_refresh.finishRefresh()
            // Clearing the data makes the empty view set above visible.
            mAdapter!!.setNewData(null)
        } else {
            smart_refresh.finishLoadMore()
            // After a failed or empty load-more, the footer stops offering further loads.
            smart_refresh.setNoMoreData(true)
        }
    }

    override fun deleteInteractiveMsgSuccess(position: Int) {
        ToastUtils.showShort(R.string.delete_success)
        mAdapter?.remove(position)
        mAdapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rv_unlive.layoutManager = LinearLayoutManager(mContext)
        rv_unlive.adapter = mAdapter
        this.smart_refresh.setOnRefreshLoadMoreListener(InteractiveRefreshListener(this))
    }

    override fun deleteInteractiveMsgFail(message: String?) {
        ToastUtils.showShort(message)
    }

    override fun queryPageSuccess(isRefresh: Boolean, beanList: List<DynamicInteractiveListBean>) {
        hideLoadingPage()
        if (beanList.isNotEmpty()) {
            if (mIsRefresh) {
                smart_refresh.finishRefresh()
                // The cast requires the presenter to hand back a mutable list.
                mAdapter!!.setNewData(beanList as MutableList<DynamicInteractiveListBean>?)
            } else {
                smart_refresh.finishLoadMore()
                mAdapter!!.addData(beanList as MutableList<DynamicInteractiveListBean>)
            }
        } else {
            // An empty page is handled the same way as a failure: on refresh the list is cleared
            // and the empty view shown, on load-more paging stops.
            queryPageFail(isRefresh)
        }
    }

    companion object {

        private val INTERACTIVE_TYPE = "INTERACTIVE_TYPE"

        /**
         * The type travels through the fragment arguments and is read in loadData.
         */
        @JvmStatic
        fun newInstance(interactiveType: Int): Fragment {
            val args = Bundle()
            val fragment = DynamicInteractiveListFragment()
            args.putInt(INTERACTIVE_TYPE, interactiveType)
            fragment.arguments = args
            return fragment
        }
    }
}
