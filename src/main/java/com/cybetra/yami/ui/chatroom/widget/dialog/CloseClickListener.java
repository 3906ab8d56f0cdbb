package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.view.View;

/**
 * The close button of the standings popup dismisses it.
 */
class CloseClickListener implements View.OnClickListener {
    final UnionStandingsPopupView popup;

    CloseClickListener(UnionStandingsPopupView popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
