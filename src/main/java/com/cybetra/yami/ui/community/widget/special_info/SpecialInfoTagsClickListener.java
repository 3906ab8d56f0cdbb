/*
 * Debounced click handler that passes each accepted click on a bound view to
 * SpecialInfoTagsDialogFragment.onClick; DebouncingOnClickListener ignores further clicks until
 * its re-enable runnable runs, so a rapid double tap acts once.
 */
package com.cybetra.yami.ui.community.widget.special_info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpecialInfoTagsClickListener extends DebouncingOnClickListener {
  final SpecialInfoTagsDialogFragment fragment;

  final SpecialInfoTagsDialogFragment_ViewBinding binding;

  SpecialInfoTagsClickListener(SpecialInfoTagsDialogFragment_ViewBinding binding,
      SpecialInfoTagsDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
