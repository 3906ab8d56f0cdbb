/*
 * Forwards a debounced click from a view in the agree-refund dialog to the dialog's onViewClicked.
 * The clicked view is passed along so the dialog can tell which control fired.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgreeRefunClickListener extends DebouncingOnClickListener {
  final AgreeRefunDialog_ViewBinding binding;
  final AgreeRefunDialog dialog;

  AgreeRefunClickListener(AgreeRefunDialog_ViewBinding binding, AgreeRefunDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
