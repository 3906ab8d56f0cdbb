/*
 * Mirrors the apply-refund text field into the dialog on every change. It stores the text as the
 * reason, updates the character counter and re-checks the submit button.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class ApplyRefundDialogTextWatcher implements TextWatcher {
  final ApplyRefundDialog dialog;

  ApplyRefundDialogTextWatcher(ApplyRefundDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    dialog.reason = text.toString();
    // Shows the typed length against a fixed 100, so 37 characters read "37/100". This step is
    // skipped while the counter view is unbound.
    if (dialog.tvInputNum!= null) dialog.tvInputNum.setText(text.length() + "/100");
    dialog.enableSubmit();
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }
}
