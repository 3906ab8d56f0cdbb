/*
 * Passes a click that survives ButterKnife's debouncing to MatchFinishFragment.onViewClicked, the
 * no-argument handler, so rapid repeated taps do not reach it several times.
 */
package com.cybetra.yami.ui.msg.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinishViewClickListener extends DebouncingOnClickListener {
    final MatchFinishFragment_ViewBinding binding;
    final MatchFinishFragment fragment;

    FinishViewClickListener(MatchFinishFragment_ViewBinding binding, MatchFinishFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
