/*
 * Relays a click from the game user card dialog to its fragment after ButterKnife's debounce,
 * which drops repeat clicks until the listener re-enables itself.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameUserCardViewClickListener extends DebouncingOnClickListener {
    final GameUserCardDialogFragment_ViewBinding binding;
    final GameUserCardDialogFragment fragment;

    GameUserCardViewClickListener(GameUserCardDialogFragment_ViewBinding gameUserCardDialogFragment_ViewBinding, GameUserCardDialogFragment gameUserCardDialogFragment) {
        this.binding = gameUserCardDialogFragment_ViewBinding;
        this.fragment = gameUserCardDialogFragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on so onViewClicked can choose its action by view.
        this.fragment.onViewClicked(view);
    }
}
