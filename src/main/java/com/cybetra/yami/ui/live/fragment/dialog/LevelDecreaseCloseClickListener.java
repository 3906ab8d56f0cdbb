/*
 * Relays a debounced click from the level decrease dialog's close control to
 * LevelDecreaseDialog.onCloseClicked.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LevelDecreaseCloseClickListener extends DebouncingOnClickListener {
    final LevelDecreaseDialog_ViewBinding binding;
    final LevelDecreaseDialog dialog;

    LevelDecreaseCloseClickListener(LevelDecreaseDialog_ViewBinding levelDecreaseDialog_ViewBinding, LevelDecreaseDialog levelDecreaseDialog) {
        this.binding = levelDecreaseDialog_ViewBinding;
        this.dialog = levelDecreaseDialog;
    }

    @Override
    public void doClick(View view) {
        // No view is passed, so the dialog acts the same whichever view this listener is set on.
        this.dialog.onCloseClicked();
    }
}
