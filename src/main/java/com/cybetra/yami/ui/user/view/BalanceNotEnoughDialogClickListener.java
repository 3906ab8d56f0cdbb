package com.cybetra.yami.ui.user.view;

import android.view.View;

/**
 * Forwards both buttons of the low-balance dialog to it.
 */
class BalanceNotEnoughDialogClickListener implements View.OnClickListener {
    final BalanceNotEnoughDialog dialog;

    BalanceNotEnoughDialogClickListener(BalanceNotEnoughDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onViewClicked(view);
    }
}
