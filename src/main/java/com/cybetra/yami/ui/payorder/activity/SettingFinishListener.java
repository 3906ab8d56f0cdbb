package com.cybetra.yami.ui.payorder.activity;

import com.cybetra.yami.common.utils.DialogUtils;

/**
 * Dialog action listener in which the cancel action finishes OrderSettingNewActivity and the
 * confirm action leaves the screen as it is.
 */
class SettingFinishListener implements DialogUtils.OnActionListener {

    final OrderSettingNewActivity activity;

    SettingFinishListener(OrderSettingNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.finish();
    }

    @Override
    public void onConfirm() {

    }
}
