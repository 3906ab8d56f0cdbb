/*
 * Forwards a click, after DebouncingOnClickListener's own filtering, to the target
 * SelectPkLengthDialogFragment's onClick with the view that was clicked. The binding is stored
 * alongside the target.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectPkLengthClickB extends DebouncingOnClickListener {
  final SelectPkLengthDialogFragment_ViewBinding binding;
  final SelectPkLengthDialogFragment target;

  SelectPkLengthClickB(SelectPkLengthDialogFragment_ViewBinding binding,  SelectPkLengthDialogFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick( View view) {
    target.onClick(view);
  }
}
