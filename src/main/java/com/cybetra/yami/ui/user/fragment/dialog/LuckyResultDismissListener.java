/*
 * Closes the LuckyResultDialogFragment it holds whenever the view it is attached to is clicked.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;

class LuckyResultDismissListener implements View.OnClickListener {
  final LuckyResultDialogFragment fragment;

  LuckyResultDismissListener(LuckyResultDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.dismiss();
  }
}
