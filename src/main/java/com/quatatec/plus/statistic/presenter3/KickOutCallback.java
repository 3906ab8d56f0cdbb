/*
 * Reports the outcome of a kick-out or undo request from the live room, with the action string
 * choosing which success toast appears. Error code 6319 opens a confirm prompt through the
 * presenter's context, and other codes show the error as a toast.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.liveroom2.PromptDialogHelper;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.http.HttpCallback;

class KickOutCallback extends HttpCallback<String> {

    final LiveRoomPresenter parent;
    final String action;

    KickOutCallback(LiveRoomPresenter liveRoomPresenter,String action){
        this.parent = liveRoomPresenter;
        this.action = action;
    }

    @Override
    protected void onSuccess(String data) {
        super.onSuccess(data);
        // The action is compared with the localized chat_room_kick_out string, so any other
        // action, null included, counts as undoing a kick.
        if (this.parent.context.getString(R.string.chat_room_kick_out).equals(this.action)) {
            ToastUtils.showToast("已踢出该用户");
        } else {
            ToastUtils.showToast("已解除踢出");
        }
    }

    @Override
    protected void onErrorCode(String error, int code) {
        super.onErrorCode(error, code);
        if (code == 6319) {
            PromptDialogHelper.showConfirmPrompt(this.parent.context, error);
        } else {
            ToastUtils.showToast(error);
        }
    }
}
