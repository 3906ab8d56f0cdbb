/*
 * Click listener built with a binding and a LiveGameInviteStateDialogFragment; ButterKnife's
 * debouncing base class ignores rapid repeat clicks, and each accepted click passes the view on to
 * the fragment's onClick.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteStateClickListener3 extends DebouncingOnClickListener {
  final LiveGameInviteStateDialogFragment_ViewBinding binding;
  final LiveGameInviteStateDialogFragment fragment;

  InviteStateClickListener3(LiveGameInviteStateDialogFragment_ViewBinding binding,
      LiveGameInviteStateDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is handed over unchanged, so the fragment's one onClick method must tell
    // the views apart.
    fragment.onClick(view);
  }
}
