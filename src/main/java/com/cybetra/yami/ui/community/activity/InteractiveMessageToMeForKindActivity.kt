/*
 * Pages through the kudos entries for one interaction item, which start() passes in as a
 * serialized DynamicInteractiveListBean extra. onInitilizeView reads the bean's type to choose
 * which of its ids becomes commentId, sets up the adapter and pull-to-refresh, and requests page 1
 * through KudosPresenter.loadKudosList. Replies arrive in queryPageSuccess or queryPageFail, where
 * mIsRefresh decides whether the list is replaced or appended to. The companion accessors expose
 * mPageIndex, mIsRefresh and queryPageData to code outside the class, such as the item child
 * listener built in createInteractiveMessageListener.
 */
package com.cybetra.yami.ui.community.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.garrolia.pick.core.widget.radius.RadiusTextView
import com.quatatec.plus.statistic.community.DynamicInteractiveKindListContract
import com.quatatec.plus.statistic.dynamic.KudosPresenter
import com.quatatec.plus.statistic.callback.LoadMoreListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.ui.community.adapter.KudosInteractiveAdapter
import com.cybetra.yami.ui.community.bean.DynamicInteractiveKudosListBean
import com.cybetra.yami.ui.community.bean.DynamicInteractiveListBean
import kotlinx.android.synthetic.main.activity_black_list.*

class InteractiveMessageToMeForKindActivity :
    BaseActivity<KudosPresenter>(), DynamicInteractiveKindListContract.View {

    // Assigned in createInteractiveMessageListener, which has to run before
    // setItemChildClickListener reads it, or the lateinit access throws.
    private lateinit var listener: LoadMoreListener
    // Null when the activity is started without a bean, in which case each id read from it falls
    // back to an empty string and the type falls back to 3.
    private var beanList: DynamicInteractiveListBean? = null

    companion object {
        @JvmStatic
        fun start(context: Context, bean: DynamicInteractiveListBean?) {
            val intent = Intent(context, InteractiveMessageToMeForKindActivity::class.java)
            // The bean is read back with getSerializableExtra under the same key in
            // onInitilizeView.
            intent.putExtra("dynamic_interactive_list", bean)
            context.startActivity(intent)
        }

        // lets the activity's listener classes reach its paging state
        @JvmStatic
        fun setPageIndex(activity: InteractiveMessageToMeForKindActivity, index: Int) {
            activity.mPageIndex = index
        }

        @JvmStatic
        fun getPageIndex(activity: InteractiveMessageToMeForKindActivity): Int = activity.mPageIndex

        @JvmStatic
        fun setIsRefresh(activity: InteractiveMessageToMeForKindActivity, isRefresh: Boolean) {
            activity.mIsRefresh = isRefresh
        }

        @JvmStatic
        fun reloadPage(activity: InteractiveMessageToMeForKindActivity) = activity.queryPageData()
    }

    // The id sent with every page request; it is lateinit, so queryPageData must not run before
    // onInitilizeView assigns it.
    private lateinit var commentId: String

    override fun queryPageFail(isRefresh: Boolean) {
        // When a refresh fails, the list is emptied and the empty view is shown; when a load-more
        // fails, the footer is closed and setNoMoreData(true) stops further loading.
        if (mIsRefresh) {
            mAdapter!!.setEmptyView(getEmptyView())
            refresh_ly.finishRefresh()
            mAdapter!!.setNewData(null)
        } else {
            refresh_ly.finishLoadMore()
            refresh_ly.setNoMoreData(true)
        }
    }

    private lateinit var recalledCustomerId: String

    // Defaults to 3, the same fallback onInitilizeView uses when the bean or its type is null.
    private var interactiveKudosType: Int = 3



    var mAdapter: KudosInteractiveAdapter? = null

    private var mIsRefresh = true
    // Paging starts at 1, and the refresh listener resets to 1 before reloading.
    private var mPageIndex = 1

    override fun onInitilizeView() {
        super.onInitilizeView()

        beanList =
            intent?.getSerializableExtra("dynamic_interactive_list") as DynamicInteractiveListBean?
        interactiveKudosType = beanList?.type ?: 3
        // 按互动类型取要查询的 id
        when (interactiveKudosType) {
            3 -> {
                commentId = beanList?.dyId ?: ""
            }
            // For example, a bean with type 4 and commentId "c1" sends "c1", while a type of 5
            // falls through to commentDetailId.
            4 -> {
                commentId = beanList?.commentId ?: ""
            }
            else -> {
                commentId = beanList?.commentDetailId ?: ""
            }
        }
        // Sent alongside commentId on every loadKudosList call.
        recalledCustomerId = beanList?.recalledCustomerId ?: ""
        mAdapter = KudosInteractiveAdapter(this, interactiveKudosType)
        createInteractiveMessageListener()
        mAdapter?.setItemChildClickListener(listener)
        recycle_view.layoutManager = LinearLayoutManager(this)
        recycle_view.adapter = mAdapter
        // Pull-to-refresh always restarts at page 1 in refresh mode, so the next successful reply
        // replaces the list instead of appending to it.
        refresh_ly.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mIsRefresh = true
                mPageIndex = 1
                queryPageData()
            }
        })
        // BaseActivity runs initPresenter before onInitilizeView: the first page is asked for once commentId is set
        queryPageData()
    }


    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun deleteInteractiveMsgFail(message: String?) {
        ToastUtils.showShort(message)
    }

    // position is the adapter index of the deleted row; it is removed before the full redraw.
    override fun deleteInteractiveMsgSuccess(position: Int) {
        ToastUtils.showShort(R.string.delete_success)
        mAdapter?.remove(position)
        mAdapter?.notifyDataSetChanged()
    }

    private fun createInteractiveMessageListener() {
        listener = KindItemUpdateListener(this)
    }

    override fun loadData() {
        title_bar.setTitle(R.string.liked_messages)

    }

    override fun queryPageSuccess(isRefresh: Boolean, list: List<DynamicInteractiveKudosListBean>?) {
        // An empty page is handled like a failure, so an empty refresh shows the empty view and an
        // empty load-more ends paging.
        if (list!!.isNotEmpty()) {
            if (mIsRefresh) {
                refresh_ly.finishRefresh()
                mAdapter!!.setNewData(list)
            } else {
                refresh_ly.finishLoadMore()
                mAdapter!!.addData(list)
            }
        } else {
            queryPageFail(isRefresh)
        }
    }


    // The page index and mode in effect at call time decide both the request and how its reply is
    // merged.
    private fun queryPageData() {
        mPresenter.loadKudosList(mIsRefresh, mPageIndex, commentId, recalledCustomerId)
    }

    private fun getEmptyView(): View {
        // Inflated with a null parent so it can be handed to the adapter as its empty view;
        // because the retry button is hidden, pull-to-refresh is the only way to retry.
        val root = View.inflate(mContext, R.layout.base_empty_view, null)
        val emptyText = root.findViewById<TextView>(com.huancai.shuangyu.R.id.tv_title)
        val retryBtn = root.findViewById<RadiusTextView>(R.id.btn_retry)
        val emptyImg = root.findViewById<ImageView>(R.id.img_empty)
        emptyImg.setImageResource(R.drawable.ic_empty_no_data_new)
        emptyText.text = getString(R.string.no_data)
        retryBtn.visibility = View.GONE
        return root
    }


    override fun getLayoutId(): Int {
        // Reuses the activity_black_list layout, which supplies refresh_ly, recycle_view and
        // title_bar through the synthetic import.
        return R.layout.activity_black_list
    }
}
