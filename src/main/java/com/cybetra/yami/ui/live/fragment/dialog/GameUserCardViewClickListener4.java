/*
 * Relays debounced clicks from one game user card control to the fragment's shared onViewClicked
 * handler.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameUserCardViewClickListener4 extends DebouncingOnClickListener {
    final GameUserCardDialogFragment_ViewBinding binding;
    final GameUserCardDialogFragment fragment;

    GameUserCardViewClickListener4(GameUserCardDialogFragment_ViewBinding gameUserCardDialogFragment_ViewBinding, GameUserCardDialogFragment gameUserCardDialogFragment) {
        this.binding = gameUserCardDialogFragment_ViewBinding;
        this.fragment = gameUserCardDialogFragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view argument is what lets the shared handler tell this control from the
        // others.
        this.fragment.onViewClicked(view);
    }
}
