/*
 * Receives the answer to the final confirmation dialog. onConfirm closes the code screen without
 * cancelling, while onCancel sends the typed code to the presenter, whose result arrives in
 * onBindPhoneResult.
 */
package com.cybetra.yami.ui.user.activity.accountcancel;

import com.cybetra.yami.common.utils.DialogUtils;

class ConfirmDialogCallback implements DialogUtils.OnActionListener {
  final GetAccountCancelCodeActivity context;

  ConfirmDialogCallback(GetAccountCancelCodeActivity context) {
    this.context = context;
  }

  @Override
  public void onConfirm() {
    //返回上一个页面
    context.finish();
  }

  @Override
  public void onCancel() {
    //提交验证码，申请注销
    context.presenter.bindPhone(context.verifyEdit.getText().toString());
  }
}
