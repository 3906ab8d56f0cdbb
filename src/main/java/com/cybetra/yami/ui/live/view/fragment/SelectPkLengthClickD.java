/*
 * Hands clicks that pass the DebouncingOnClickListener base class to the target fragment's
 * onClick, along with the clicked view. It holds references to the SelectPkLengthDialogFragment
 * binding and its target.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectPkLengthClickD extends DebouncingOnClickListener {
  final SelectPkLengthDialogFragment_ViewBinding binding;
  final SelectPkLengthDialogFragment target;

  SelectPkLengthClickD(SelectPkLengthDialogFragment_ViewBinding binding,  SelectPkLengthDialogFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick( View view) {
    target.onClick(view);
  }
}
