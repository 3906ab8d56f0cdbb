package com.cybetra.yami.ui.chatroom.widget.micUserView;

import android.view.ViewTreeObserver;

import com.quatatec.plus.statistic.gift2.EventBusUtils;

/**
 * Once the game seat is laid out: its number (from one) and the centre of its head on screen go
 * to locationXY and out as ON_USER_MIC_LOCATION_CHANGE, as the room's other seats do.
 */
class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CRMicGameUserView micUserView;

    LayoutReadyListener(CRMicGameUserView micUserView) {
        this.micUserView = micUserView;
    }

    @Override
    public void onGlobalLayout() {
        micUserView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int[] location = new int[2];
        micUserView.mHeadView.getLocationOnScreen(location);
        micUserView.locationXY[1] = location[0] + micUserView.iconSize / 2;
        micUserView.locationXY[2] = location[1] + micUserView.iconSize / 2;
        micUserView.locationXY[0] = micUserView.seatNumber + 1;
        EventBusUtils.post("ON_USER_MIC_LOCATION_CHANGE", micUserView.locationXY);
    }
}
