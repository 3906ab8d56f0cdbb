/*
 * Shows a paged, pull-to-refresh list of order notifications and opens a chat room check screen
 * when an open order's button is tapped. The presenter fetches pages through loadOrders. It gets
 * null for the first page, or the last shown item as a cursor for the next page. It answers
 * through onQueryOrderList, which fills the adapter and moves that cursor. A stored preference
 * also picks between two screen titles.
 */
package com.cybetra.yami.ui.msg.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.utils.SpUtils
import com.cybetra.yami.common.widget.titlebar.TitleBar
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity
import com.cybetra.yami.ui.home.widget.SpaceItemDecorationHV
import com.cybetra.yami.ui.msg.adapter.OrderNotifyCenterAdapter
import com.cybetra.yami.ui.msg.bean.OrderNotifyItemBean
import com.cybetra.yami.ui.msg.contract.OrderNotifyCenterContract
import com.cybetra.yami.ui.msg.presenter.OrderNotifyCenterPresenter

class OrderNotifyCenterActivity: BaseActivity<OrderNotifyCenterPresenter>(), OrderNotifyCenterContract.View {

    private var preItem: OrderNotifyItemBean? = null

    private var adapter: OrderNotifyCenterAdapter? = null

    private var orderSwitchOpen = false

    override fun initPresenter() {
        // This is read once, when the presenter is set up. A missing value counts as 1, so the
        // switch is on by default and loadData shows the first title.
        orderSwitchOpen = SpUtils.getInt(mContext, "SP_ORDER_OPEN_SWITCH", 1) == 1
        mPresenter?.attachView(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_notify_center
    }

    override fun onInitilizeView() {
        super.onInitilizeView()

        findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing the cursor covers the time until the reply arrives; onQueryOrderList
                // then sets it again from the refreshed rows.
                preItem = null
                mPresenter?.loadOrders(null)
            }

            // The next page continues after the last loaded item
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter?.loadOrders(preItem)
            }
        })

        findViewById<RecyclerView>(R.id.recycle_view)?.run {
            val linearLayoutManager = LinearLayoutManager(this@OrderNotifyCenterActivity, RecyclerView.VERTICAL, false)
            layoutManager = linearLayoutManager
            addItemDecoration(SpaceItemDecorationHV(0, DensityUtils.dp2px(8)))
            // Inside run, the bare name adapter resolves to the RecyclerView's own property, so
            // this line attaches the adapter to the list, and only the also block stores it in the
            // activity field.
            adapter = OrderNotifyCenterAdapter(ArrayList()).apply {
                // The callback receives the room id of a tapped item whose order state is 0 and
                // passes it on together with this screen's source page.
                mCallBack = {
                    ChatRoomCheckActivity.start(this@OrderNotifyCenterActivity, it, this@OrderNotifyCenterActivity.sourcePage)
                }
            }.also {
                this@OrderNotifyCenterActivity.adapter = it
            }
        }
    }

    override fun loadData() {
        mPresenter?.loadOrders(null)
        findViewById<TitleBar>(R.id.title_bar)?.setTitle(if (orderSwitchOpen) "互动邀请" else "派单中心")
    }

    override fun onQueryOrderList(isRefresh: Boolean, list: MutableList<OrderNotifyItemBean>?) {
        // Both finishers are called whichever request this answers, so the loading indicators stop
        // even when list is null.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
        // A null list leaves the rows and preItem exactly as they were.
        list?.run {
            if (isRefresh) {
                adapter?.replaceData(this)
            } else {
                adapter?.addData(this)
            }
            // The last item shown becomes the cursor that onLoadMore passes on; none after an empty refresh.
            preItem = adapter?.data?.lastOrNull()
        }
    }

    /**
     * Reloads from the first page when the running activity receives a new intent. preItem is not
     * cleared here and changes again only when a non-null list arrives.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mPresenter?.loadOrders(null)
    }
}
