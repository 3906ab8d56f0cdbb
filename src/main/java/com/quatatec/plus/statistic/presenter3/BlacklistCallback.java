/*
 * Handles the reply to a blacklist request sent from the live room: on success the toast text
 * depends on the unblock flag. On error, code 6319 opens a confirm prompt through the presenter's
 * context, and any other code shows the error text as a toast.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.liveroom2.PromptDialogHelper;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class BlacklistCallback extends HttpCallback<String> {
    /**
     * Zero means the request lifted a block and any other value means it added one; this picks
     * which success toast appears.
     */
    final int unblock;
    final LiveRoomPresenter parent;

    BlacklistCallback(LiveRoomPresenter liveRoomPresenter,int unblock) {
        this.parent = liveRoomPresenter;
        this.unblock = unblock;
    }

    @Override
    protected void onSuccess(String data) {
        super.onSuccess(data);
        if (this.unblock == 0) {
            ToastUtils.showToast("已解除拉黑");
        } else {
            ToastUtils.showToast("已拉黑用户");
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
