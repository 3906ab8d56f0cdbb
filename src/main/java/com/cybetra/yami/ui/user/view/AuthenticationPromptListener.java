/*
 * Handles the two buttons of a confirmation dialog opened from UserCenterMenuView. Confirm sends
 * the user either to phone binding or to one of two authentication screens, and cancel only closes
 * the dialog. Confirm reads the menu view's context and its customerCenter.identityStatus when the
 * click happens, so both must be set before the dialog can be tapped.
 */
package com.cybetra.yami.ui.user.view;

import android.content.Intent;

import com.android.framework.res.view.DialogNormalView;
import com.quatatec.plus.statistic.dialog.NormalDialog;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.ui.user.activity.UserAuthenticationActivity;
import com.cybetra.yami.ui.user.activity.UserAuthenticationCardActivity2;

class AuthenticationPromptListener implements DialogNormalView.DialogListener {
  final UserCenterMenuView menuView;

  final NormalDialog dialog;

  AuthenticationPromptListener(UserCenterMenuView menuView, NormalDialog dialog) {
    this.menuView = menuView;
    this.dialog = dialog;
  }

  @Override
  public void onConfirm() {
    // Phone binding is checked first. Without a bound phone only the bind dialog appears and no
    // authentication screen is started.
    if (!AuthSession.isPhoneBound()) {
      DialogUtils.showBindPhoneDialog(this.menuView.context);
      return;
    }
    // An identityStatus of exactly 0 opens the card screen with params_type 2, and any other value
    // opens the general screen with params_refer_url 1.
    if (this.menuView.customerCenter.identityStatus == 0) {
      Intent intent2 = new Intent(this.menuView.getContext(), UserAuthenticationCardActivity2.class);
      intent2.putExtra("params_type", 2);
      this.menuView.context.startActivity(intent2);
    } else {
      Intent intent = new Intent(this.menuView.getContext(), UserAuthenticationActivity.class);
      intent.putExtra("params_refer_url", 1);
      this.menuView.context.startActivity(intent);
    }
  }

  @Override
  public void onCancel() {
    // Allowing state loss lets the dismiss go through even if the host has already saved its
    // instance state.
    this.dialog.dismissAllowingStateLoss();
  }
}
