/*
 * Debounced click relay for another control of the game user card dialog, with the same body as
 * GameUserCardViewClickListener.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameUserCardViewClickListener2 extends DebouncingOnClickListener {
    final GameUserCardDialogFragment_ViewBinding binding;
    final GameUserCardDialogFragment fragment;

    GameUserCardViewClickListener2(GameUserCardDialogFragment_ViewBinding gameUserCardDialogFragment_ViewBinding, GameUserCardDialogFragment gameUserCardDialogFragment) {
        this.binding = gameUserCardDialogFragment_ViewBinding;
        this.fragment = gameUserCardDialogFragment;
    }

    @Override
    public void doClick(View view) {
        // onViewClicked gets the clicked view and picks the action from it, so this relay adds no
        // logic of its own.
        this.fragment.onViewClicked(view);
    }
}
