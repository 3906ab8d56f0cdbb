package com.cybetra.yami.ui.live.widget;

import android.view.View;

/**
 * A tap on the red packet opens the packet now counted down (the head of the list) at the current
 * time; with no packet queued the tap does nothing.
 */
class OpenClickHandler implements View.OnClickListener {
    final RedPackageViewNew view;

    OpenClickHandler(RedPackageViewNew view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.countDownList != null && view.countDownList.size() > 0) {
            view.showRoomRedPacketDialog(view.countDownList.get(0), view.serverTime);
        }
    }
}
