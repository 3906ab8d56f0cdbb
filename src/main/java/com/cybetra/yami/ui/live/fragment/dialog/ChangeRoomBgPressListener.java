/*
 * Debounced Butter Knife listener that drops rapid repeat taps and sends the rest to
 * ChangeRoomBgDialogFragment.onClick, passing the tapped view so the fragment can branch on it.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeRoomBgPressListener extends DebouncingOnClickListener {
  final ChangeRoomBgDialogFragment_ViewBinding binding;
  final ChangeRoomBgDialogFragment fragment;

  ChangeRoomBgPressListener(ChangeRoomBgDialogFragment_ViewBinding binding,
      ChangeRoomBgDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
