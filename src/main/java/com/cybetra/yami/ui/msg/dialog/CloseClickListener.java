/*
 * Routes a click on the user card's close view, once ButterKnife's debouncing lets it through, to
 * the fragment's shared onViewClicked handler, passing the clicked view along.
 */
package com.cybetra.yami.ui.msg.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
    final MatchUserCardDialogFragment_ViewBinding binding;
    final MatchUserCardDialogFragment fragment;

    CloseClickListener(MatchUserCardDialogFragment_ViewBinding binding, MatchUserCardDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
