/*
 * Forwards each click that DebouncingOnClickListener does not drop as a rapid repeat to
 * LuckTurnDialogFragment.onClick, passing the clicked view along. The binding and fragment are
 * fixed when the listener is constructed.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LuckTurnClickListenerA extends DebouncingOnClickListener {
  final LuckTurnDialogFragment_ViewBinding binding;

  final LuckTurnDialogFragment fragment;

  LuckTurnClickListenerA(LuckTurnDialogFragment_ViewBinding binding, LuckTurnDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
