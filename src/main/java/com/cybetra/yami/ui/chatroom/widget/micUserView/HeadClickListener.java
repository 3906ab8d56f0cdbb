package com.cybetra.yami.ui.chatroom.widget.micUserView;

import android.view.View;

/**
 * A tap on the talent seat's head counts as a tap on the seat, whose listener the room sets.
 */
class HeadClickListener implements View.OnClickListener {
    final CRMicTalentUserView micUserView;

    HeadClickListener(CRMicTalentUserView micUserView) {
        this.micUserView = micUserView;
    }

    @Override
    public void onClick(View v) {
        micUserView.performClick();
    }
}
