/*
 * Closes the given dialog whichever button is pressed, confirm or cancel, using
 * dismissAllowingStateLoss so the dismiss still works after the host has saved its state.
 */
package com.cybetra.yami.ui.user.view;

import com.android.framework.res.view.DialogNormalView;
import com.quatatec.plus.statistic.dialog.NormalDialog;

class DialogDismissListener implements DialogNormalView.DialogListener {
  final UserCenterMenuView menuView;

  final NormalDialog dialog;

  DialogDismissListener(UserCenterMenuView menuView, NormalDialog dialog) {
    this.menuView = menuView;
    this.dialog = dialog;
  }

  @Override
  public void onConfirm() {
    this.dialog.dismissAllowingStateLoss();
  }

  @Override
  public void onCancel() {
    this.dialog.dismissAllowingStateLoss();
  }
}
