/*
 * Relays a debounced click on a live user card control to LiveUserCardDialogFragment.onViewClicked
 * with the clicked view.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveUserCardClickListener extends DebouncingOnClickListener {
    final LiveUserCardDialogFragment_ViewBinding binding;
    final LiveUserCardDialogFragment fragment;

    LiveUserCardClickListener(LiveUserCardDialogFragment_ViewBinding liveUserCardDialogFragment_ViewBinding, LiveUserCardDialogFragment liveUserCardDialogFragment) {
        this.binding = liveUserCardDialogFragment_ViewBinding;
        this.fragment = liveUserCardDialogFragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment branches on the view, so this relay holds no logic of its own.
        this.fragment.onViewClicked(view);
    }
}
