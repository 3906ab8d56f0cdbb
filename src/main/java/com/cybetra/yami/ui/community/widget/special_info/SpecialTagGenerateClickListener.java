/*
 * Debounced click handler for SpecialTagGenerateDialogFragment: doClick forwards the clicked view
 * to the fragment's onClick, which tells buttons apart by that view because this listener and the
 * other generate listeners all call the same method.
 */
package com.cybetra.yami.ui.community.widget.special_info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpecialTagGenerateClickListener extends DebouncingOnClickListener {
  final SpecialTagGenerateDialogFragment fragment;

  final SpecialTagGenerateDialogFragment_ViewBinding binding;

  SpecialTagGenerateClickListener(SpecialTagGenerateDialogFragment_ViewBinding binding,
      SpecialTagGenerateDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
