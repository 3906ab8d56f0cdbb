package com.cybetra.yami.ui.chatroom.view.activity;

import android.view.View;

/**
 * Confirm: the name, then the title, then the content go through the text check (SendTalentCallback
 * passes each on to the next); the event is saved once all three passed.
 */
class ClickConfirmListener implements View.OnClickListener {
    final EventHallEventActivity activity;

    ClickConfirmListener(EventHallEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.verifyText(activity.getEtEventName().getText().toString(), 0);
    }
}
