/*
 * Relays a debounced click from an agree-refund dialog view to the dialog's onViewClicked. The
 * dialog branches on the view it receives, so one handler serves several buttons.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgreeRefunDialogClickListener extends DebouncingOnClickListener {
  final AgreeRefunDialog_ViewBinding binding;
  final AgreeRefunDialog dialog;

  AgreeRefunDialogClickListener(AgreeRefunDialog_ViewBinding binding, AgreeRefunDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
