/*
 * Closes the dialog given at construction when the bound view is clicked. The stored fragment is
 * not involved in the click.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.app.Dialog;
import android.view.View;

class ReceiveOrderFragmentDismissClickListener implements View.OnClickListener {
  final ReceiveOrderFragment fragment;

  final Dialog dialog;

  ReceiveOrderFragmentDismissClickListener(ReceiveOrderFragment fragment, Dialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
