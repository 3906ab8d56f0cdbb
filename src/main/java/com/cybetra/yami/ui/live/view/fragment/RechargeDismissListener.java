/*
 * Click listener that closes the BaseBottomWithKeyBoardDialog it was created with. The
 * RechargeDialogFragment reference is stored alongside it, but the click acts only on the dialog.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.cybetra.yami.common.base.BaseBottomWithKeyBoardDialog;

class RechargeDismissListener implements View.OnClickListener {
    final BaseBottomWithKeyBoardDialog baseBottomDialog;
    final RechargeDialogFragment fragment;

    RechargeDismissListener(RechargeDialogFragment rechargeDialogFragment, BaseBottomWithKeyBoardDialog baseBottomWithKeyBoardDialog) {
        this.fragment = rechargeDialogFragment;
        this.baseBottomDialog = baseBottomWithKeyBoardDialog;
    }

    @Override
    public void onClick(View v) {
        this.baseBottomDialog.dismiss();
    }
}
