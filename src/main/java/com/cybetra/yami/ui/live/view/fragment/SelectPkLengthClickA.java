/*
 * Passes each click that DebouncingOnClickListener lets through on to
 * SelectPkLengthDialogFragment.onClick, along with the clicked view. It holds both the binding and
 * the target fragment.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectPkLengthClickA extends DebouncingOnClickListener {
  final SelectPkLengthDialogFragment_ViewBinding binding;
  final SelectPkLengthDialogFragment target;

  SelectPkLengthClickA(SelectPkLengthDialogFragment_ViewBinding binding,  SelectPkLengthDialogFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick( View view) {
    target.onClick(view);
  }
}
