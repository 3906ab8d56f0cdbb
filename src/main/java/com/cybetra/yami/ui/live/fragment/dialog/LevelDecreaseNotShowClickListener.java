/*
 * Relays a debounced click in the level decrease dialog to onMTextNotShowClicked, with no view
 * argument.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LevelDecreaseNotShowClickListener extends DebouncingOnClickListener {
    final LevelDecreaseDialog_ViewBinding binding;
    final LevelDecreaseDialog dialog;

    LevelDecreaseNotShowClickListener(LevelDecreaseDialog_ViewBinding levelDecreaseDialog_ViewBinding, LevelDecreaseDialog levelDecreaseDialog) {
        this.binding = levelDecreaseDialog_ViewBinding;
        this.dialog = levelDecreaseDialog;
    }

    @Override
    public void doClick(View view) {
        // It is a separate class from the other level decrease relays because each one calls a
        // different no-argument handler.
        this.dialog.onMTextNotShowClicked();
    }
}
