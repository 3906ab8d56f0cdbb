/*
 * A bottom-sheet dialog fragment that lets the user pick several people from a paged follow list,
 * with a search box. The presenter reports loaded pages through queryAttentionFansListSuccess,
 * which collects them in attentionUsers, and search hits through searchAttentionFansListSuccess,
 * which only changes what the adapter shows. The listener classes in this package drive load-more,
 * search, clearing and confirmation through the dialog's public fields and getPresenter. initData
 * attaches this dialog to the presenter, and initListeners asks for the first page with the
 * refresh flag set.
 */
package com.cybetra.yami.ui.community.widget

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.quatatec.plus.statistic.contract2.DynamicTopicAtUserContract
import com.quatatec.plus.statistic.contract2.DynamicTopicAtUserPresenter
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.community.adapter.MultiSelectUserAdapter
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean

/**
 * - @Description  at指定用户
 */
class AtUserSelectDialog(val selectCount: Int,var listener: UserSelectListener): BaseDialogFragment<DynamicTopicAtUserPresenter>(), DynamicTopicAtUserContract.View {
    // For the fragment manager's re-creation: up to 5 users, and no one is told of the choice.
    constructor() : this(5, object : UserSelectListener { override fun onUsersSelected(users: ArrayList<AttentionAndFansBean>?) {} })

    /**
     * Filled only when the user confirms: it is cleared, refilled from the adapter's selection,
     * then passed to listener.
     */
    var selectedUsers: ArrayList<AttentionAndFansBean> = arrayListOf()
    /**
     * Every page loaded so far, in load order; the adapter falls back to this list when the search
     * box is cleared.
     */
    val attentionUsers = arrayListOf<AttentionAndFansBean?>()
    val userAdapter: MultiSelectUserAdapter = MultiSelectUserAdapter()
    /**
     * The next page to request. It starts at 1 and rises by one after each page arrives.
     */
    var pageIndex :Int = 1


    override fun initView(view: View?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_send_topic_select_at_user
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_send_topic_select_at_user
    }

    override fun initializeView(view: View?) {}

    override fun loadData() {}

    override fun initData() {
        (presenter as DynamicTopicAtUserPresenter).attachView(this)

    }

    override fun initListeners() {
        // The refresh flag is true, so the success callback replaces the list rather than
        // appending to it.
        presenter.queryAttentionFansList("2",true,pageIndex)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // The window is 70% of the screen height. For example, a 2000 px screen gives a 1400 px
        // window.
        val dialogHeight = DensityUtils.getScreenHeight(mContext) * 0.7
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dialogHeight.toInt()
        )
        dialog?.window?.setWindowAnimations(R.style.ActionSheetStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_commit).setOnClickListener(ConfirmSelectClickListener(this))
        val rv_user_list = requireView().findViewById<RecyclerView>(R.id.userList)
        rv_user_list.layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.userList).adapter = userAdapter
        // Only load-more is enabled, so pulling down never triggers a refresh.
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh)?.apply {
            setEnableLoadMore(true)
            setEnableRefresh(false)
            setOnRefreshLoadMoreListener(AtUserRefreshListener(this@AtUserSelectDialog))
        }
        requireView().findViewById<EditText>(R.id.et_topic)?.addTextChangedListener(AtUserSearchWatcher(this))
        requireView().findViewById<ImageView>(R.id.ivClearEdit)?.setOnClickListener(ClearSearchClickListener(this))

    }

    override fun searchAttentionFansListSuccess(attentionAndFansBeans: List<AttentionAndFansBean?>?) {
        // Search hits replace the displayed rows; attentionUsers is left unchanged for when the
        // search is cleared.
        userAdapter.setNewData(attentionAndFansBeans)
    }

    override fun queryAttentionFansListSuccess(refresh: Boolean, attentionAndFansBeans: List<AttentionAndFansBean?>?) {
        // This also rises for an empty page, so the next load-more asks for the page after it.
        pageIndex += 1
        view?.findViewById<SmartRefreshLayout>(R.id.smart_refresh)?.finishLoadMore()
        // A page with fewer than 20 entries, or a null one, is taken as the last, and load-more is
        // switched off. Nothing here switches it back on.
        if (attentionAndFansBeans?.size?:0 < 20) {
            view?.findViewById<SmartRefreshLayout>(R.id.smart_refresh)?.setEnableLoadMore(false)
        }
        // Refresh replaces the list and load-more appends; the adapter gets the whole list unless
        // a search is showing.
        if (refresh) {
            attentionUsers.clear()
            attentionAndFansBeans?.let { attentionUsers.addAll(it) }
        } else {
            attentionAndFansBeans?.let { attentionUsers.addAll(it) }
        }
        // Skipped while the search box holds text, so a late page cannot overwrite search results.
        // The rows are still kept in attentionUsers.
        if (view?.findViewById<EditText>(R.id.et_topic)?.text.isNullOrEmpty()) {
            userAdapter.setNewData(attentionUsers)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // lets the dialog's listener classes reach the protected presenter
        @JvmStatic
        fun getPresenter(dialog: AtUserSelectDialog): DynamicTopicAtUserPresenter = dialog.presenter
    }

    /**
     * Receives the confirmed users once the confirm tap passes the count check.
     */
    interface UserSelectListener {
        fun onUsersSelected(users: ArrayList<AttentionAndFansBean>?)
    }

}
