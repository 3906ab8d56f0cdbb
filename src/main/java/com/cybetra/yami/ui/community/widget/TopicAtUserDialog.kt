/*
 * A bottom-sheet dialog that lets the user pick people from a paged list fetched through the
 * presenter, and hands the picks to a SelectAtUserListener when the commit button is tapped.
 * loadData requests the first page with refresh set. Each queryAttentionFansListSuccess stores the
 * page in mAttentionAndFansBeans, advances pageIndex and pushes the whole list to
 * topicAtUserAdapter. Typing in the search field sends each trimmed text to
 * searchAttentionFansList, whose results replace the adapter data without touching the stored
 * list. While a non-empty keyword is stored, loadMore requests no pages, so paging only runs while
 * the search field is empty.
 */
package com.cybetra.yami.ui.community.widget

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.community.adapter.TopicAtUserAdapter
import com.quatatec.plus.statistic.contract2.DynamicTopicAtUserContract
import com.quatatec.plus.statistic.contract2.DynamicTopicAtUserPresenter
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean

import java.util.ArrayList

class TopicAtUserDialog(
    mSelectCount: Int, onTopicListener: SelectAtUserListener
) : BaseDialogFragment<DynamicTopicAtUserPresenter>(), DynamicTopicAtUserContract.View {
    // For the fragment manager's re-creation: up to 5 users, and no one is told of the choice.
    constructor() : this(5, object : SelectAtUserListener { override fun onUsersSelected(selectedUsers: ArrayList<AttentionAndFansBean>?) {} })

    var mSelectUserList: ArrayList<AttentionAndFansBean> = arrayListOf()
    /**
     * Called once per commit tap with the adapter's current selection; the no-argument constructor
     * supplies a listener that ignores it.
     */
    var mSelectAtUserListener: SelectAtUserListener = onTopicListener

    override fun setLayoutId(): Int = R.layout.dialog_send_topic_select_at_user

    override fun initializeView(view: View?) {

    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // 获取屏幕高度的一定比例作为Dialog高度
        val screenHeight = DensityUtils.getScreenHeight(mContext) * 0.7
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, (screenHeight).toInt()
        )
        dialog?.window?.setWindowAnimations(R.style.ActionSheetStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is dismissed first and the listener is called afterwards, with whatever
        // selectUserList() returns at that moment.
        requireView().findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            dismissAllowingStateLoss()
            mSelectAtUserListener.onUsersSelected(topicAtUserAdapter.selectUserList())
        }

        requireView().findViewById<RecyclerView>(R.id.userList).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.userList).adapter = topicAtUserAdapter
        val smartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh)
        // Only upward paging is used: pull-to-refresh is off, and each load-more gesture goes
        // through loadMore.
        smartRefreshLayout?.let {
            with(it) {
                setEnableLoadMore(true)
                setEnableRefresh(false)
                setOnLoadMoreListener {
                    loadMore()
                }
            }
        }
        //搜索好友
        requireView().findViewById<EditText>(R.id.et_topic)?.addTextChangedListener(
            searchTextWatcher()
        )

        requireView().findViewById<ImageView>(R.id.ivClearEdit)
            ?.setOnClickListener {
                //清空编辑内容
                requireView().findViewById<EditText>(R.id.et_topic)?.setText("")
            }
    }

    /**
     * Requests the page in pageIndex with refresh true, so the success callback clears the stored
     * list before adding this page.
     */
    override fun loadData() {
        mPresenter.queryAttentionFansList(
            "2", true, pageIndex
        )
    }

    private fun searchTextWatcher() = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        @SuppressLint("CheckResult")
        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // The trimmed text is kept in searchKeyword so loadMore can tell whether a search is
            // active. An emptied field stores an empty string, which lets loadMore request pages
            // again.
            val keyword = s?.trim().toString()
            searchKeyword = keyword
            // Every text change, including clearing the field, starts a search with the trimmed
            // text.
            mPresenter.searchAttentionFansList("2", keyword)
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }

    /**
     * Search results go straight into the adapter, while mAttentionAndFansBeans and pageIndex stay
     * as they were. A later page is therefore appended to the pre-search list, and that list is
     * then shown in place of the search results.
     */
    override fun searchAttentionFansListSuccess(attentionAndFansBeans: List<AttentionAndFansBean?>?) {
        topicAtUserAdapter.setNewData(attentionAndFansBeans)
    }

    /**
     * The next page to request, starting at 1; in this class only queryAttentionFansListSuccess
     * advances it.
     */
    var pageIndex: Int = 1

    private var searchKeyword: String = ""

    override fun queryAttentionFansListSuccess(
        refresh: Boolean, attentionAndFansBeans: List<AttentionAndFansBean?>?
    ) {
        // The first page arrives with pageIndex 1 and leaves it at 2, so the next load-more asks
        // for page 2.
        pageIndex++
        view?.findViewById<SmartRefreshLayout>(R.id.smart_refresh)
            ?.finishLoadMore()
        // A page shorter than 20 entries is taken as the last one. A page of 20 keeps load-more
        // on, while a page of 19 or a null list (counted as 0) turns it off.
        if ((attentionAndFansBeans?.size ?: 0) < 20) {
            view?.findViewById<SmartRefreshLayout>(R.id.smart_refresh)
                ?.setEnableLoadMore(false)
        }
        // With refresh the list is rebuilt from this page; otherwise the page is appended. A null
        // page adds nothing, but on refresh it still empties the list.
        if (refresh) {
            mAttentionAndFansBeans.clear()
            if (attentionAndFansBeans != null) {
                mAttentionAndFansBeans.addAll(attentionAndFansBeans)
            }
        } else {
            if (attentionAndFansBeans != null) {
                mAttentionAndFansBeans.addAll(attentionAndFansBeans)
            }
        }
        // The adapter is handed the stored list, which holds every page loaded since the last
        // refresh.
        topicAtUserAdapter.setNewData(mAttentionAndFansBeans)
    }

    val topicAtUserAdapter: TopicAtUserAdapter = TopicAtUserAdapter()

    val mAttentionAndFansBeans: ArrayList<AttentionAndFansBean?> = arrayListOf()

    val selectCount: Int = mSelectCount

    private fun loadMore() {
        // During an active search the load-more spinner is closed at once and no page is
        // requested.
        if (searchKeyword.isNotEmpty()) {
            view?.findViewById<SmartRefreshLayout>(R.id.smart_refresh)?.finishLoadMore()
            return
        }
        mPresenter.queryAttentionFansList(
            "2", false, pageIndex
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The argument is whatever TopicAtUserAdapter.selectUserList() returns at commit time, and it
     * is declared nullable.
     */
    interface SelectAtUserListener {
        fun onUsersSelected(selectedUsers: ArrayList<AttentionAndFansBean>?)
    }
}
