/*
 * Game user card click relay that forwards the debounced click and its view to onViewClicked.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameUserCardViewClickListener5 extends DebouncingOnClickListener {
    final GameUserCardDialogFragment_ViewBinding binding;
    final GameUserCardDialogFragment fragment;

    GameUserCardViewClickListener5(GameUserCardDialogFragment_ViewBinding gameUserCardDialogFragment_ViewBinding, GameUserCardDialogFragment gameUserCardDialogFragment) {
        this.binding = gameUserCardDialogFragment_ViewBinding;
        this.fragment = gameUserCardDialogFragment;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps filtered by the debounce never reach the fragment, so a fast double tap
        // arrives here once.
        this.fragment.onViewClicked(view);
    }
}
