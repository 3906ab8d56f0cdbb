/*
 * Lazily loaded order list for one statusKey, backed by OrderPresenter through presenter2. Each
 * reload resets pageIndex to 0, clears loadMore, and calls createOrder with the customer id,
 * statusKey and pageIndex. Reloads happen when the page becomes visible, when the loading page is
 * created, on some IM notifications, and after created or updated order results. showOrders
 * appends when loadMore is set and replaces otherwise. shareRoom handles errors and steps
 * pageIndex back after a failed load-more. The fragment is registered on EventBus from onCreate
 * until onDestroy.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.MessageType;
import com.garrolia.pick.im.model.MsgNotifyEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.contract3.OrderContract;
import com.quatatec.plus.statistic.presenter4.OrderPresenter;
import com.cybetra.yami.common.base.BaseLazyFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.NetworkUtils2;
import com.cybetra.yami.common.widget.others.FixLinearLayoutManager;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.payorder.adapter.OrderAdapter;
import com.cybetra.yami.ui.payorder.bean.OrderBean;

import io.rong.imlib.model.Message;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ReceiveOrderFragment extends BaseLazyFragment<OrderPresenter> implements OrderContract.OrderView {
    public static final String MODE_MINE = "mine";
    public static final String MODE_MSG = "msg";
    OrderAdapter adapter;
    /**
     * Picks between append and replace in showOrders, and between finishing the load-more
     * animation and showing the error page in shareRoom. Every reload path here sets it to false.
     */
    boolean loadMore;
    String mode;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Page number sent to createOrder. It is 0 on every reload and is stepped back by one when a
     * load-more request fails.
     */
    int pageIndex;
    OrderBean selectedOrder;
    String statusKey;
    private boolean isLoading;

    @Override
    public void initPresenter() {
        this.presenter2.attachView(this);
    }

    public void setParams(String statusKey, String mode) {
        this.statusKey = statusKey;
        this.mode = mode;
    }

    @Override
    public int isUserVisible() {
        return com.cybetra.yami.R.layout.fragment_send_order;
    }

    @Override
    public void initListeners() {
        // The adapter is built with mode here, so setParams must run before views are initialised.
        this.adapter = new OrderAdapter(getActivity(), this.mode);
        this.mRecyclerView.setLayoutManager(new FixLinearLayoutManager(getContext()));
        this.mRecyclerView.setAdapter(this.adapter);
        this.mRefreshLayout.setOnRefreshListener(new ReceiveOrderFragmentRefreshListener(this));
        this.mRefreshLayout.setOnLoadMoreListener(new ReceiveOrderFragmentLoadMoreListener(this));
        this.adapter.setmOnItemClickListener(new ReceiveOrderFragmentItemClickListener(this));
        this.adapter.setListener(new ReceiveOrderFragmentOrderActionListener(this));
    }

    @Override
    protected void onVisible2() {
        super.onVisible2();
        // The loading page covers the list only when there are no rows, so existing rows stay
        // visible while the list reloads.
        if (this.adapter.getItemCount() == 0) {
            showLoadingPage(com.cybetra.yami.R.id.loading_page_ly);
        }
        this.pageIndex = 0;
        this.loadMore = false;
        this.presenter2.createOrder(AuthSession.getCustomerId(), this.statusKey, this.pageIndex);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy. While registered, receiveContentMessage
        // gets "im_receive_message" events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Reloads the order list when a notification message arrives
    @Subscriber(tag = "im_receive_message")
    public void receiveContentMessage(Message message) {
        MessageEntity messageEntity = new ConversationMessage(message).getEntity();
        // Only notify-type messages are examined. Every other message type leaves the list
        // untouched.
        if (messageEntity.getType() == MessageType.TYPE_NOTIFY.getValue()) {
            MsgNotifyEntity notifyEntity = (MsgNotifyEntity) messageEntity.getMsgContent();
            // Reloads only when the notification's type is not "1".
            if (!TextUtils.equals(notifyEntity.type, "1") && !TextUtils.equals(notifyEntity.type, "1")) {
                this.pageIndex = 0;
                this.loadMore = false;
                this.presenter2.createOrder(AuthSession.getCustomerId(), this.statusKey, this.pageIndex);
            }
        }
    }

    @Override
    public void showOrders(List<OrderBean> d) {
        // A null list is ignored completely, so no refresh or load-more animation is finished
        // here.
        if (d != null) {
            if (d.size() > 0) {
                isParentHidden();
                // A page fetched by load-more is appended to the existing rows; the early return
                // skips the replace below.
                if (this.loadMore) {
                    this.mRefreshLayout.finishLoadMore();
                    this.adapter.addData(d);
                    this.adapter.notifyDataSetChanged();
                    return;
                }
                this.adapter.setData(d);
                this.adapter.notifyDataSetChanged();
            } else if (this.loadMore) {
                this.mRefreshLayout.finishLoadMore();
            } else {
                // An empty first page clears the adapter with the empty list and shows the
                // no-orders page.
                this.adapter.setData(d);
                showLoadingPage(com.cybetra.yami.R.id.loading_page_ly);
                setLoadingPageMessage(getString(com.cybetra.yami.R.string.msg_holder_order_no_data), getString(com.cybetra.yami.R.string.msg_holder_order_no_data_content), com.cybetra.yami.R.drawable.ic_empty_no_data_new, false);
            }
        }
    }

    /**
     * Builds a new custom_dialog-styled dialog on every call. The cancel and confirm listeners
     * both get this fragment and the dialog.
     */
    private void showCompleteDialog(OrderBean orderBean) {
        Dialog dialog = new Dialog(getContext(), com.cybetra.yami.R.style.custom_dialog);
        View contentView = LayoutInflater.from(getContext()).inflate(com.cybetra.yami.R.layout.dialog_complete_service, null);
        TextView cancelTv = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView confirmTv = (TextView) contentView.findViewById(com.cybetra.yami.R.id.tv_confirm);
        cancelTv.setOnClickListener(new ReceiveOrderFragmentDismissClickListener(this, dialog));
        confirmTv.setOnClickListener(new ReceiveOrderFragmentCloseClickListener(this, dialog));
        dialog.setContentView(contentView);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void showOrderCreated(String orderBean) {
        // Reloads from the first page for the current statusKey.
        this.pageIndex = 0;
        this.loadMore = false;
        this.presenter2.createOrder(AuthSession.getCustomerId(), this.statusKey, this.pageIndex);
    }

    @Override
    public void showOrderCancelled(String orderBean) {
        this.pageIndex = 0;
        this.loadMore = false;
        this.presenter2.createOrder(AuthSession.getCustomerId(), this.statusKey, this.pageIndex);
    }

    @Override
    public void showLoading() {
        isParentHidden();
    }

    @Override
    public void onOrderListLoaded() {
        showLoading();
    }

    @Override
    public void showOrderList(List<OrderBean> list) {
        showOrders(list);
    }

    @Override
    public void showOrderListError(String message, String code) {
        // Load errors go through shareRoom, which decides between ending a load-more and showing
        // the error page.
        shareRoom(message, code);
    }

    @Override
    public void onReceiverOrderDone(String result) {
        // A finished receive action reloads the list through showOrderCreated.
        showOrderCreated(result);
    }

    @Override
    public void onReceiverOrderUpdated(String result) {
        showOrderCancelled(result);
    }

    @Override
    protected void onLoadingPageCreated(Context context) {
        super.onLoadingPageCreated(context);
        this.pageIndex = 0;
        this.loadMore = false;
        this.presenter2.createOrder(AuthSession.getCustomerId(), this.statusKey, this.pageIndex);
    }

    @Override
    public void shareRoom(String message, String tag) {
        super.shareRoom(message, tag);
        // For a failed load-more, the animation stops, the rows stay, and pageIndex drops by one
        // (for example 3 becomes 2).
        if (this.loadMore) {
            this.mRefreshLayout.finishLoadMore();
            this.pageIndex--;
            return;
        }
        // For a failed reload, the loading page replaces the list. It shows the network hint
        // strings with the flag set to true when offline, and otherwise the server message with an
        // empty subtitle.
        showLoadingPage(com.cybetra.yami.R.id.loading_page_ly);
        if (!NetworkUtils2.isNetworkAvailable(this.context)) {
            setLoadingPageMessage(getString(com.cybetra.yami.R.string.hint_not_network), getString(com.cybetra.yami.R.string.hint_plz_check_network), com.cybetra.yami.R.drawable.icon_network_none, true);
        } else {
            setLoadingPageMessage(message, "", com.cybetra.yami.R.drawable.icon_network_none, false);
        }
    }
}
