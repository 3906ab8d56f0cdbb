/*
 * Second forwarder to SpecialTagGenerateDialogFragment.onClick; the debounce flag in
 * DebouncingOnClickListener is static, so a click accepted here also briefly blocks clicks routed
 * through every other such listener.
 */
package com.cybetra.yami.ui.community.widget.special_info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpecialTagGenerateClickListener2 extends DebouncingOnClickListener {
  final SpecialTagGenerateDialogFragment fragment;

  final SpecialTagGenerateDialogFragment_ViewBinding binding;

  SpecialTagGenerateClickListener2(SpecialTagGenerateDialogFragment_ViewBinding binding,
      SpecialTagGenerateDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
