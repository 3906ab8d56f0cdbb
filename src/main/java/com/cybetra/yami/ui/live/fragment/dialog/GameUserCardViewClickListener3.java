/*
 * Hands debounced clicks on a game user card control to GameUserCardDialogFragment.onViewClicked.
 * The clicked view is passed so the fragment can branch on which control fired.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameUserCardViewClickListener3 extends DebouncingOnClickListener {
    final GameUserCardDialogFragment_ViewBinding binding;
    final GameUserCardDialogFragment fragment;

    GameUserCardViewClickListener3(GameUserCardDialogFragment_ViewBinding gameUserCardDialogFragment_ViewBinding, GameUserCardDialogFragment gameUserCardDialogFragment) {
        this.binding = gameUserCardDialogFragment_ViewBinding;
        this.fragment = gameUserCardDialogFragment;
    }

    @Override
    public void doClick(View view) {
        // Runs only after the debounce lets the click through.
        this.fragment.onViewClicked(view);
    }
}
