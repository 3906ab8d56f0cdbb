/*
 * Handles the reply to a follow-status request for a chat order list. The mutual flag is copied
 * onto listView.sending and stored as 1 or 0 in shared preferences, under a key made of a fixed
 * prefix plus listView.serviceId. The flag also decides whether listView.closeView is shown.
 * closeView is hidden when the status is mutual, when the one-way attentionStatus is "1", or when
 * showTip is false, and shown otherwise. finishCallback runs after that, and only for a non-null
 * status.
 */
package com.cybetra.yami.ui.msg.widget;

import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.msg.bean.AttentionStatus;

class AttentionStatusCallback2 extends HttpCallback<AttentionStatus> {

    final MessageOrderListView listView;
    final boolean showTip;
    final MessageOrderListView.ActionCallback finishCallback;

    AttentionStatusCallback2(MessageOrderListView listView, boolean showTip, MessageOrderListView.ActionCallback finishCallback) {
        this.listView = listView;
        this.showTip = showTip;
        this.finishCallback = finishCallback;
    }

    @Override
    protected void onFailure(String s) {
    }

    @Override
    protected void onSuccess(AttentionStatus status) {
        // A null body changes nothing, and finishCallback is not run either.
        if (status != null) {
            if (TextUtils.equals("1", status.eachAttentionStatus)) {
                listView.sending = true;
                LogUtils.info("chat_attention", "enter,save falg=1");
                SpHelper.putInt(App.getInstance(), "SP_FAV_EACHOTHER" + listView.serviceId, 1);
                if (listView.closeView != null) {
                    listView.closeView.setVisibility(View.GONE);
                }
            } else {
                listView.sending = false;
                LogUtils.info("chat_attention", "enter,save falg=0");
                SpHelper.putInt(App.getInstance(), "SP_FAV_EACHOTHER" + listView.serviceId, 0);
                if (listView.closeView != null) {
                    // Example: eachAttentionStatus "0", attentionStatus "0" and showTip true give
                    // VISIBLE. The same with showTip false give GONE.
                    if (TextUtils.equals("1", status.attentionStatus) || !showTip) {
                        listView.closeView.setVisibility(View.GONE);
                    } else {
                        listView.closeView.setVisibility(View.VISIBLE);
                    }
                }
            }
            if (finishCallback != null) {
                finishCallback.callback();
            }
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    protected void onFinish() {

    }
}
