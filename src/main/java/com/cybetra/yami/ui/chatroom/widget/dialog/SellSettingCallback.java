/*
 * Binds a loaded sell setting into the dialog once the request succeeds; a null body leaves the
 * dialog's rows as they were.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.SellSettingBean;

/**
 * Fills the dialog's rows from the loaded sell setting.
 */
class SellSettingCallback extends HttpCallback<SellSettingBean> {
    final SellSettingDialogFragment dialog;

    SellSettingCallback(SellSettingDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    protected void onSuccess(SellSettingBean bean) {
        if (bean != null) {
            dialog.bindSellSetting(bean);
        }
    }
}
