/*
 * Finishes a room chat send once the text check answers. On success the checked message goes to
 * the room through ChatMessageHelper, and the float input dialog is cleared and closed if it is
 * showing. On failure the check's message is shown as a toast and the input stays open.
 */
package com.cybetra.yami.ui.game.activity;

import com.cybetra.yami.ui.game.dialog.FivechessFloatInputDialog;
import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper;
import com.quatatec.plus.statistic.gift2.ToastUtils;

/**
 * 五子棋房间聊天文字审核回调：通过后发到房间并关闭输入框
 */
class FivechessSendMessageCallback implements CheckTextCallback {

    private final FivechessActivity activity;
    private final String message;

    FivechessSendMessageCallback(FivechessActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess() {
        ChatMessageHelper.sendTextMessage(message);
        FivechessFloatInputDialog dialog = activity.getMFloatInputDialog();
        // The dialog may be gone or hidden by the time the check returns, so only a visible one is
        // cleared.
        if (dialog != null && dialog.isVisible()) {
            dialog.clear();
            // State loss is allowed because the callback can arrive after the activity has saved
            // its state.
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onFailure(int code, String msg, String originalText) {
        ToastUtils.show(msg);
    }
}
