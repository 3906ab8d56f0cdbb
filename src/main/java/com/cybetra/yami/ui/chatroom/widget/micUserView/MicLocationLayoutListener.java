package com.cybetra.yami.ui.chatroom.widget.micUserView;

import android.view.View;
import android.view.ViewTreeObserver;

import com.quatatec.lib_component_common.util.EventBusHelper;

/**
 * Once the host seat is laid out: its number and the centre of its head on screen go to
 * locationXY, and out as ON_USER_MIC_LOCATION_CHANGE for the visible host seat (number 1), as
 * bindData does once the place is known.
 */
class MicLocationLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CRMicUserViewHost micUserView;

    MicLocationLayoutListener(CRMicUserViewHost micUserView) {
        this.micUserView = micUserView;
    }

    @Override
    public void onGlobalLayout() {
        micUserView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int[] location = new int[2];
        micUserView.mHeadView.getLocationOnScreen(location);
        micUserView.locationXY[0] = micUserView.number;
        micUserView.locationXY[1] = location[0] + micUserView.size / 2;
        micUserView.locationXY[2] = location[1] + micUserView.size / 2;
        if (micUserView.getVisibility() == View.VISIBLE && micUserView.number == 1) {
            EventBusHelper.post("ON_USER_MIC_LOCATION_CHANGE", micUserView.locationXY);
        }
    }
}
