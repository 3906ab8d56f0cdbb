package com.cybetra.yami.ui.payorder.fragment;

import android.content.Intent;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.payorder.activity.CommentActivity;
import com.cybetra.yami.ui.payorder.adapter.OrderListAdapter;
import com.cybetra.yami.ui.payorder.bean.OrderBean;
import com.cybetra.yami.ui.payorder.widget.VoiceOrderDialog;

/**
 * Forwards each row action from OrderListAdapter to the owning fragment. Every handler reads the
 * fragment's presenter2 or activity at call time.
 */
class OrderItemListener implements OrderListAdapter.OrderActionListener {
    final SendOrderFragment fragment;

    OrderItemListener(SendOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReplyOrder(int position, OrderBean item, int type) {
        // The reply type goes to cancelOrderList as its decimal string, so type 2 is sent as "2".
        this.fragment.presenter2.cancelOrderList(item.orderId, type + "");
    }

    @Override
    public void onStartService(int position, OrderBean item) {
        this.fragment.presenter2.confirmOrder(item.orderId);
    }

    @Override
    public void onReview(int position, OrderBean item) {
        Intent intent = new Intent(this.fragment.getActivity(), CommentActivity.class);
        intent.putExtra("orderId", item.orderId);
        this.fragment.startActivity(intent);
    }

    @Override
    public void onReorder(int position, OrderBean item) {
        // A new dialog is built for each tap. It is filled from the tapped row's service and
        // profile fields.
        new VoiceOrderDialog(this.fragment.getActivity(), "4", item.serviceId, item.nickName, item.headPortraitUrl, item.customerSkillId).requestOrderStatus();
    }

    @Override
    public void onFinishOrder(int position, OrderBean item) {
        this.fragment.presenter2.payOrder(item.orderId);
    }

    @Override
    public void onViewDetail(int position, OrderBean item) {
        new SendOrderItemClickListener(this.fragment).onItemClick(item, null, position);
    }

    @Override
    public void onCancelOrder(int position, OrderBean item) {
        // Reload the order list from the first page
        this.fragment.mPage = 0;
        // Both paging fields are set before the request is issued.
        this.fragment.mIsLoadMore = false;
        this.fragment.presenter2.createOrderList(AuthSession.getCustomerId(), this.fragment.mInputContent, 0);
    }
}
