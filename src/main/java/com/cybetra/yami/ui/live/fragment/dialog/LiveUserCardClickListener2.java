/*
 * Another live user card click relay; it forwards the debounced click and its view to the shared
 * onViewClicked.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveUserCardClickListener2 extends DebouncingOnClickListener {
    final LiveUserCardDialogFragment_ViewBinding binding;
    final LiveUserCardDialogFragment fragment;

    LiveUserCardClickListener2(LiveUserCardDialogFragment_ViewBinding liveUserCardDialogFragment_ViewBinding, LiveUserCardDialogFragment liveUserCardDialogFragment) {
        this.binding = liveUserCardDialogFragment_ViewBinding;
        this.fragment = liveUserCardDialogFragment;
    }

    @Override
    public void doClick(View view) {
        // Which control was pressed is known only from the view argument.
        this.fragment.onViewClicked(view);
    }
}
