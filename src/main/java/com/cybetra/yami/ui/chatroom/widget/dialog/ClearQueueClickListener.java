/*
 * Handles the clear button of the two-queue popup: it does nothing for a missing or empty list,
 * stops with a toast when there is no network, and otherwise asks for confirmation before
 * clearing.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.os.Message;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.utils.DialogUtils;

/**
 * The clear button: after a confirm, asks the room (message 2004) to clear the queue and empties
 * the tab shown. An empty list opens no dialog.
 */
class ClearQueueClickListener implements View.OnClickListener {
    final MultipleTypeUpMicManagePopupView popup;

    ClearQueueClickListener(MultipleTypeUpMicManagePopupView popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (popup.adapter == null || popup.adapter.getData().size() == 0) {
            return;
        }
        // Checked before the dialog opens, so without a network no confirm dialog is shown.
        if (NetworkUtils.getNetworkType().equals(NetworkUtils.NetworkType.NETWORK_NO)) {
            ToastUtils.showToast("请连接网络");
            return;
        }
        DialogUtils.showCommonDialog(popup.getContext(), "提示", "你确定要清除当前排麦列队吗?", "再想想", "确定",
                new DialogUtils.OnActionListener() {
                    @Override
                    public void onConfirm() {
                        // Message 2004 goes out only when a handler is set, but
                        // removeFromQueue(true, 0) empties the local tab in either case.
                        if (popup.handler != null) {
                            Message msg = Message.obtain();
                            msg.what = 2004;
                            popup.handler.sendMessage(msg);
                        }
                        popup.removeFromQueue(true, 0);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
