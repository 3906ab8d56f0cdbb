/*
 * Sends a click that ButterKnife's debouncing lets through to
 * MatchFinishFragment.onMTextQuitClicked, ignoring the clicked view since that handler takes no
 * arguments.
 */
package com.cybetra.yami.ui.msg.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuitClickListener extends DebouncingOnClickListener {
    final MatchFinishFragment_ViewBinding binding;
    final MatchFinishFragment fragment;

    QuitClickListener(MatchFinishFragment_ViewBinding binding, MatchFinishFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onMTextQuitClicked();
    }
}
