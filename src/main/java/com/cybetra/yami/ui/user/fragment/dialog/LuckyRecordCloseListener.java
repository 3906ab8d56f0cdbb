/*
 * Dismisses the LuckyRecordDialogFragment it was created with whenever the bound view is clicked.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;

class LuckyRecordCloseListener implements View.OnClickListener {
  final LuckyRecordDialogFragment fragment;

  LuckyRecordCloseListener(LuckyRecordDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.dismiss();
  }
}
