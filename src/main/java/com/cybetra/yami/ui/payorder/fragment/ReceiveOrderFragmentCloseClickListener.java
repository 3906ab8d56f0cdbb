/*
 * Dismisses the dialog it was built with when the bound view is clicked. The fragment reference is
 * held, but the click only closes the dialog.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.app.Dialog;
import android.view.View;

class ReceiveOrderFragmentCloseClickListener implements View.OnClickListener {
  final ReceiveOrderFragment fragment;

  final Dialog dialog;

  ReceiveOrderFragmentCloseClickListener(ReceiveOrderFragment fragment, Dialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
