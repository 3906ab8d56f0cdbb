/*
 * Dialog listener whose confirm and cancel actions both only close the dialog with
 * dismissAllowingStateLoss, so neither button does anything else; the menu view it is given is
 * kept but never read here.
 */
package com.cybetra.yami.ui.user.view;

import com.android.framework.res.view.DialogNormalView;
import com.quatatec.plus.statistic.dialog.NormalDialog;

class DismissDialogListener implements DialogNormalView.DialogListener {
   final UserCenterMenuView userCenterMenuView;
   final NormalDialog dialog;

   DismissDialogListener(UserCenterMenuView userCenterMenuView, NormalDialog dialog) {

       this.userCenterMenuView = userCenterMenuView;
       this.dialog = dialog;
   }

   @Override
   public void onConfirm() {
       dialog.dismissAllowingStateLoss();
   }

   @Override
   public void onCancel() {
       dialog.dismissAllowingStateLoss();
   }
}
