/*
 * A tap on the preview button goes straight to EventHallEventActivity.preView; the tapped view
 * itself is not read.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import android.view.View;

class ClickPreviewListener implements View.OnClickListener {
    final EventHallEventActivity activity;

    ClickPreviewListener(EventHallEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preView();
    }
}
