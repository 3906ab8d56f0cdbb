/*
 * Forwards debounced taps on the delete icon to BuySunShineFragment.onClick, which matches the id;
 * binding and fragment references are set once when constructed.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.flowergame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SunShineDeleteClickListener extends DebouncingOnClickListener {
  final BuySunShineFragment_ViewBinding binding;
  final BuySunShineFragment fragment;

  SunShineDeleteClickListener(BuySunShineFragment_ViewBinding binding,
      BuySunShineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
