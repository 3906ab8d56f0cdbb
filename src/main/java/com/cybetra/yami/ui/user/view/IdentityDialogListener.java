/*
 * Handles the two buttons of the "go verify" prompt. Confirm first checks whether a phone is
 * bound, and if not it shows the bind-phone dialog and stops. Otherwise it opens one of two
 * authentication screens, chosen by the menu view's customerCenter.identityStatus. Cancel closes
 * the prompt. Confirm does not close the prompt itself.
 */
package com.cybetra.yami.ui.user.view;

import android.content.Intent;

import com.android.framework.res.view.DialogNormalView;
import com.quatatec.plus.statistic.dialog.NormalDialog;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.ui.user.activity.UserAuthenticationActivity;
import com.cybetra.yami.ui.user.activity.UserAuthenticationCardActivity2;

/**
 * 点击去认证
 */
class IdentityDialogListener implements DialogNormalView.DialogListener {
   final UserCenterMenuView userCenterMenuView;
   final NormalDialog dialog;

   IdentityDialogListener(UserCenterMenuView userCenterMenuView, NormalDialog dialog) {
       this.userCenterMenuView = userCenterMenuView;
       this.dialog = dialog;
   }

   @Override
   public void onConfirm() {
       // Phone binding is checked before anything else; the early return means no authentication
       // screen opens until a phone is bound.
       if (!AuthSession.isPhoneBound()) {
           DialogUtils.showBindPhoneDialog(userCenterMenuView.context);
           return;
       }

       // A status of 0 opens the card screen with params_type 2. Any other value opens
       // UserAuthenticationActivity with an int params_refer_url of 1.
       if (userCenterMenuView.customerCenter.identityStatus == 0) {
           Intent intent = new Intent(userCenterMenuView.getContext(), UserAuthenticationCardActivity2.class);
           intent.putExtra("params_type", 2);
           userCenterMenuView.context.startActivity(intent);
       } else {
           Intent intent = new Intent(userCenterMenuView.getContext(), UserAuthenticationActivity.class);
           intent.putExtra("params_refer_url", 1);
           userCenterMenuView.context.startActivity(intent);
       }
   }

   @Override
   public void onCancel() {
       dialog.dismissAllowingStateLoss();
   }
}
