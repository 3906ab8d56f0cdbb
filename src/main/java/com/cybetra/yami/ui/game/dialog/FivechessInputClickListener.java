package com.cybetra.yami.ui.game.dialog;

import android.view.View;

/** A tap on the five-in-a-row chat input field closes the emoji panel (the keyboard takes its place). */
class FivechessInputClickListener implements View.OnClickListener {

    private final FivechessFloatInputDialog dialog;

    FivechessInputClickListener(FivechessFloatInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.showOrHiddenEmojiView(false);
    }
}
