/*
 * Debounced relay from a live user card control to the fragment's onViewClicked.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveUserCardClickListener3 extends DebouncingOnClickListener {
    final LiveUserCardDialogFragment_ViewBinding binding;
    final LiveUserCardDialogFragment fragment;

    LiveUserCardClickListener3(LiveUserCardDialogFragment_ViewBinding liveUserCardDialogFragment_ViewBinding, LiveUserCardDialogFragment liveUserCardDialogFragment) {
        this.binding = liveUserCardDialogFragment_ViewBinding;
        this.fragment = liveUserCardDialogFragment;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's debounce drops repeat clicks that arrive before it re-enables, so a fast
        // double tap reaches this call once.
        this.fragment.onViewClicked(view);
    }
}
