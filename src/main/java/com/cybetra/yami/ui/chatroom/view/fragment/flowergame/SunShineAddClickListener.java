/*
 * Forwards debounced taps on the add icon to BuySunShineFragment.onClick, which decides the effect
 * from the view id; binding and fragment are fixed at construction.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.flowergame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SunShineAddClickListener extends DebouncingOnClickListener {
  final BuySunShineFragment_ViewBinding binding;
  final BuySunShineFragment fragment;

  SunShineAddClickListener(BuySunShineFragment_ViewBinding binding,
      BuySunShineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
