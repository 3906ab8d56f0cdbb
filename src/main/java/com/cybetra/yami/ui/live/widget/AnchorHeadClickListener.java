/*
 * Debounced click handler that passes each accepted click, with the clicked view, to
 * AnchorHeadView.onViewClicked; DebouncingOnClickListener drops repeat clicks that arrive too
 * quickly.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorHeadClickListener extends DebouncingOnClickListener {
    final AnchorHeadView_ViewBinding binding;
    final AnchorHeadView anchorView;

    AnchorHeadClickListener(AnchorHeadView_ViewBinding binding, AnchorHeadView anchorView) {
        this.binding = binding;
        this.anchorView = anchorView;
    }

    @Override
    public void doClick(View view) {
        this.anchorView.onViewClicked(view);
    }
}
