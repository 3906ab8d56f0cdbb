/*
 * Callback for a follow request started from a MessageOrderListView. A blocking loading dialog
 * covers the request from onStart to onFinish, and errors are toasted with the server message. On
 * success the follow status is re-checked without a tip, and this callback and the returned bean
 * are handed to OrderListFocusCallback.
 */
package com.cybetra.yami.ui.msg.widget;


import com.quatatec.plus.statistic.dialog.LoadingDialogs;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.FocusBean;

class FocusRequestCallback extends HttpCallback<FocusBean> {

    final MessageOrderListView listView;

    FocusRequestCallback(MessageOrderListView listView) {
        this.listView = listView;
    }

    @Override
    protected void onFailure(String s) {

    }

    @Override
    protected void onSuccess(FocusBean bean) {
        com.quatatec.plus.statistic.gift2.ToastUtils.show("");
        listView.checkFollowStatus(false, new OrderListFocusCallback(this, bean));
    }

    @Override
    protected void onError(String message, int code) {
        ToastUtils.show(message);
    }

    @Override
    public void onStart() {
        LoadingDialogs.show(listView.getContext(), false);
    }

    @Override
    protected void onFinish() {
        LoadingDialogs.dismiss();
    }
}
