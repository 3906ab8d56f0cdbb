/*
 * Dismisses the LuckyResultDialogFragment it was created with when the bound view is clicked.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;

class LuckyResultCloseListener implements View.OnClickListener {
  final LuckyResultDialogFragment fragment;

  LuckyResultCloseListener(LuckyResultDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.dismiss();
  }
}
