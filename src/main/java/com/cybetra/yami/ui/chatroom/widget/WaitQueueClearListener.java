/*
 * Guards the clear-queue button. Nothing happens when the adapter is missing or the queue is
 * empty, and an offline device gets a toast; only otherwise is the confirmation dialog shown.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.utils.DialogUtils;

/**
 * Asks for confirmation before clearing the wait queue. The dialog gets a
 * MessageSendCallback that holds this listener.
 */
class WaitQueueClearListener implements View.OnClickListener {
    final UpMicManagePopup popup;
    final Handler handler;

    WaitQueueClearListener(UpMicManagePopup upMicManagePopup, Handler handler) {
        this.popup = upMicManagePopup;
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        if (this.popup.adapter != null && this.popup.adapter.getData().size() != 0) {
            // The network check comes before the dialog, so offline users are never asked to
            // confirm.
            if (NetworkUtils.getNetworkType().equals(NetworkUtils.NetworkType.NETWORK_NO)) {
                ToastUtils.showToast("请连接网络");
                return;
            }
            DialogUtils.showCommonDialog(this.popup.getContext(), "提示", "你确定要清除当前排麦列队吗?", "再想想", "确定", new MessageSendCallback(this));
        }
    }
}
