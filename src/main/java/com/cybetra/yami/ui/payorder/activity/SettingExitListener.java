package com.cybetra.yami.ui.payorder.activity;

import com.cybetra.yami.common.utils.DialogUtils;

/**
 * Dialog listener for leaving the settings screen: cancelling closes the activity, and confirming
 * does nothing, so the screen stays open.
 */
class SettingExitListener implements DialogUtils.OnActionListener {

    final OrderSettingNewActivity activity;

    SettingExitListener(OrderSettingNewActivity activity) {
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
