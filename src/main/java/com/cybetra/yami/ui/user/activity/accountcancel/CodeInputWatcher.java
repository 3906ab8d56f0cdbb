/*
 * Keeps the confirm button of GetAccountCancelCodeActivity in step with the code box by writing
 * directly into that activity's fields. Any change in text length disables the button. It is
 * enabled again only when completion is reported with exactly getFigures() characters.
 */
package com.cybetra.yami.ui.user.activity.accountcancel;

import com.blankj.utilcode.util.KeyboardUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.widget.verEdit.VerificationCodeEditTextWatcher;

class CodeInputWatcher extends VerificationCodeEditTextWatcher.Listener {
  final GetAccountCancelCodeActivity context;

  CodeInputWatcher(GetAccountCancelCodeActivity context) {
    this.context = context;
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    super.onTextChanged(text, start, before, count);
    // lastCodeLength starts at -1, so the first change always disables the button; edits that keep
    // the same length leave it as it is.
    if (text.length()!=this.context.lastCodeLength) {
      context.mTvConfirm.setClickable(false);
      context.mTvConfirm.setEnabled(false);
      context.mTvConfirm.setBackgroundResource(R.drawable.ic_account_cancle_confirm_unable);
    }
    this.context.lastCodeLength = text.length();
  }

  @Override
  public void onInputComplete(CharSequence inputText) {
    super.onInputComplete(inputText);
    // With 4 figures, completion reported with "12" leaves the button disabled, while "1234" hides
    // the keyboard and enables it.
    boolean isInputComplete = inputText.length() == context.verifyEdit.getFigures();
    if (isInputComplete) {
      KeyboardUtils.hideSoftInput(context.verifyEdit);
      context.mTvConfirm.setClickable(true);
      context.mTvConfirm.setEnabled(true);
      context.mTvConfirm.setBackgroundResource(R.drawable.ic_account_cancel_confirm_enable);
    }
  }
}
