package com.cybetra.yami.ui.game.dialog;

import android.view.View;

import com.cybetra.yami.R;

/**
 * Focuses the five-in-a-row chat input once it is shown; the keyboard opens only while the emoji
 * panel is off.
 */
class DelayedShowRunnable implements Runnable {

    private final FivechessFloatInputDialog dialog;

    DelayedShowRunnable(FivechessFloatInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        View root = dialog.getView();
        if (root == null) {
            return;
        }
        View input = root.findViewById(R.id.etInput);
        if (input == null) {
            return;
        }
        input.requestFocus();
        if (!dialog.getShowEmoji() && dialog.getMInputMethodManager() != null) {
            dialog.getMInputMethodManager().showSoftInput(input, 0);
        }
    }
}
