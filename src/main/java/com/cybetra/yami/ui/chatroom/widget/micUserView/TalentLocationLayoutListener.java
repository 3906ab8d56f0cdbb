package com.cybetra.yami.ui.chatroom.widget.micUserView;

import android.view.ViewTreeObserver;

import com.quatatec.lib_component_common.util.EventBusHelper;

/**
 * Once the talent seat is laid out: its number and the centre of its head on screen
 * go to locationXY and out as ON_USER_MIC_LOCATION_CHANGE, as the room's other seats do.
 */
class TalentLocationLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CRMicTalentUserView micUserView;

    TalentLocationLayoutListener(CRMicTalentUserView micUserView) {
        this.micUserView = micUserView;
    }

    @Override
    public void onGlobalLayout() {
        micUserView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int[] location = new int[2];
        micUserView.mHeadView.getLocationOnScreen(location);
        micUserView.locationXY[0] = micUserView.micNumber;
        micUserView.locationXY[1] = location[0] + micUserView.avatarSize / 2;
        micUserView.locationXY[2] = location[1] + micUserView.avatarSize / 2;
        EventBusHelper.post("ON_USER_MIC_LOCATION_CHANGE", micUserView.locationXY);
    }
}
