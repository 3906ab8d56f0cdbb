package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.view.View;

/**
 * The left queue tab: shows the left wait list.
 */
class LeftTabClickListener implements View.OnClickListener {
    final MultipleTypeUpMicManagePopupView popup;

    LeftTabClickListener(MultipleTypeUpMicManagePopupView popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.currentTab = 0;
        popup.refresh();
    }
}
