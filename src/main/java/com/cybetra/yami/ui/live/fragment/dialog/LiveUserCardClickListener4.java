/*
 * Passes debounced clicks on one more live user card control, with the view, to onViewClicked.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveUserCardClickListener4 extends DebouncingOnClickListener {
    final LiveUserCardDialogFragment_ViewBinding binding;
    final LiveUserCardDialogFragment fragment;

    LiveUserCardClickListener4(LiveUserCardDialogFragment_ViewBinding liveUserCardDialogFragment_ViewBinding, LiveUserCardDialogFragment liveUserCardDialogFragment) {
        this.binding = liveUserCardDialogFragment_ViewBinding;
        this.fragment = liveUserCardDialogFragment;
    }

    @Override
    public void doClick(View view) {
        // Changing which views get this listener changes what reaches the shared handler, not the
        // handler itself.
        this.fragment.onViewClicked(view);
    }
}
