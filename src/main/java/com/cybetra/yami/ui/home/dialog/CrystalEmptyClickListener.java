package com.cybetra.yami.ui.home.dialog;

import android.view.View;

/**
 * The empty space over CrystalLotteryDialogFragment's sheet tapped: the dialog closes.
 */
class CrystalEmptyClickListener implements View.OnClickListener {
    final CrystalLotteryDialogFragment dialog;

    CrystalEmptyClickListener(CrystalLotteryDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissAllowingStateLoss();
    }
}
