/*
 * Layout listener that reports a mic seat's on-screen avatar centre once. On the first global
 * layout it unregisters itself, reads the head view's screen position, and writes into the view's
 * locationXY the one-based seat number at index 0 and the centre's x and y at indexes 1 and 2. It
 * then posts that array on the event bus.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.ViewTreeObserver;

import com.cjt2325.cameralibrary.util.LogUtil;
import com.quatatec.plus.statistic.gift2.EventBusUtils;

class MicLocationListener3 implements ViewTreeObserver.OnGlobalLayoutListener {
    final CRMicUserView  view;
    MicLocationListener3(CRMicUserView view) {
        this.view=view;
    }
    @Override
    public void onGlobalLayout() {
        // Unregistering first makes the report happen once per registration rather than on every
        // later layout pass.
        this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int[] location = new int[2];
        this.view.mHeadView.getLocationOnScreen(location);
        if (location.length >= 2) {
            // Example: the head view at (40, 300) with avatarSize 100 and seatIndex 0 gives
            // locationXY {1, 90, 350}.
            this.view.locationXY[1] = location[0] + (this.view.avatarSize / 2);
            this.view.locationXY[2] = location[1] + (this.view.avatarSize / 2);
            this.view.locationXY[0] = this.view.seatIndex + 1;
            LogUtil.d("location:" + this.view.locationXY[0] + this.view.locationXY[1] + this.view.locationXY[2]);
            // The same array instance is posted, so receivers see later writes made by this view.
            EventBusUtils.post("ON_USER_MIC_LOCATION_CHANGE", this.view.locationXY);
        }
    }
}
