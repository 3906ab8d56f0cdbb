package com.cybetra.yami.ui.chatroom.widget.modeView;

import android.view.View;

/**
 * The CP mode's add-time button. What adding CP game time sends is shown nowhere (no request nor
 * event of it is in the tree), so a tap sends nothing.
 */
class AddTimeClickListener implements View.OnClickListener {
    final ChatRoomCPModeView modeView;

    AddTimeClickListener(ChatRoomCPModeView modeView) {
        this.modeView = modeView;
    }

    @Override
    public void onClick(View v) {
    }
}
