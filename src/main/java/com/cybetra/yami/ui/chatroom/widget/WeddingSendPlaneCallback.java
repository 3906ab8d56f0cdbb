/*
 * Receives the result of a text check on the wedding declaration. A pass opens the dialog's
 * confirmation step; a fail shows a fixed warning toast and ignores all three arguments.
 */
package com.cybetra.yami.ui.chatroom.widget;

import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.util5.ToastUtils;

class WeddingSendPlaneCallback implements CheckTextCallback {

    final WeddingSendPlaneDialog dialog;

    WeddingSendPlaneCallback(WeddingSendPlaneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        dialog.showConfirmDialog();
    }

    @Override
    public void onFailure(int type, String msg, String toastFail) {
        ToastUtils.showToast("结婚宣言内容不合法~");
    }

}
