/*
 * Live user card click relay forwarding the debounced click and clicked view to onViewClicked.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveUserCardClickListener5 extends DebouncingOnClickListener {
    final LiveUserCardDialogFragment_ViewBinding binding;
    final LiveUserCardDialogFragment fragment;

    LiveUserCardClickListener5(LiveUserCardDialogFragment_ViewBinding liveUserCardDialogFragment_ViewBinding, LiveUserCardDialogFragment liveUserCardDialogFragment) {
        this.binding = liveUserCardDialogFragment_ViewBinding;
        this.fragment = liveUserCardDialogFragment;
    }

    @Override
    public void doClick(View view) {
        // The binding and fragment are fixed at construction, so each click goes to the same
        // fragment instance.
        this.fragment.onViewClicked(view);
    }
}
