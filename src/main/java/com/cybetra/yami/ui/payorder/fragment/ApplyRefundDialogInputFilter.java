/*
 * Removes newline characters from the text typed or pasted into the apply-refund input. For
 * example, "a\nb" comes back as "ab", which keeps the reason on one line.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.text.InputFilter;
import android.text.Spanned;

class ApplyRefundDialogInputFilter implements InputFilter {
  final ApplyRefundDialog dialog;

  ApplyRefundDialogInputFilter(ApplyRefundDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    String s=source.toString();
    return  s.replace("\n","");
  }
}
