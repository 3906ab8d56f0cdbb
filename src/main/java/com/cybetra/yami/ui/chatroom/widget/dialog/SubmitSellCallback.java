package com.cybetra.yami.ui.chatroom.widget.dialog;

import com.cybetra.yami.common.http.HttpCallback;

/**
 * Closes the dialog once the sell setting is saved.
 */
class SubmitSellCallback extends HttpCallback<Object> {
    final SellSettingDialogFragment dialog;

    SubmitSellCallback(SellSettingDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    protected void onSuccess(Object data) {
        dialog.dismiss();
    }
}
