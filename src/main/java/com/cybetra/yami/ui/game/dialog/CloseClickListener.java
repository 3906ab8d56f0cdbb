package com.cybetra.yami.ui.game.dialog;

import android.view.View;

/** The close button of the five-in-a-row chat input. */
class CloseClickListener implements View.OnClickListener {

    private final FivechessFloatInputDialog dialog;

    CloseClickListener(FivechessFloatInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
