/*
 * On click, sends the cancellation for the order id in the activity's intent to the presenter,
 * with the chosen charge price and the reason text.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

class CancelOrderSubmitListener implements View.OnClickListener {
    final CancelOrderActivity activity;

    CancelOrderSubmitListener(CancelOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Needs a charge item already set by CancelOrderChargeSelectListener; the reason is
        // trimmed, so all-blank input sends an empty string.
        activity.mPresenter.submitCancelReason(activity.getIntent().getStringExtra("orderId"), activity.selectedItem.getPrice(),
                activity.et_content.getText().toString().trim());
    }
}
