package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.view.View;

/**
 * The right queue tab: shows the right wait list.
 */
class RightTabClickListener implements View.OnClickListener {
    final MultipleTypeUpMicManagePopupView popup;

    RightTabClickListener(MultipleTypeUpMicManagePopupView popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.currentTab = 1;
        popup.refresh();
    }
}
