/*
 * After the wedding mic view's first layout, fills its location array with the seat and head
 * position and posts it as ON_USER_MIC_LOCATION_CHANGE.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.ViewTreeObserver;

import com.cjt2325.cameralibrary.util.LogUtil;
import com.quatatec.plus.statistic.gift2.EventBusUtils;

class UserMicLocationListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CRMicUserWeddingView view;

    UserMicLocationListener(CRMicUserWeddingView cRMicUserWeddingView) {
        this.view = cRMicUserWeddingView;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first keeps this one-shot, so later layouts post no further events.
        this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int[] location = new int[2];
        this.view.mHeadView.getLocationOnScreen(location);
        if (location.length >= 2) {
            // seat number first, then the head view's screen position shifted by half its size
            this.view.location[1] = location[0] + (this.view.wingsSize / 2);
            this.view.location[2] = location[1] + (this.view.wingsSize / 2);
            // Seats are stored 1-based. For example, seat 0 with wingsSize 60 and the head at
            // (100, 200) gives [1, 130, 230], so the array needs at least three slots.
            this.view.location[0] = this.view.seatNumber + 1;
            LogUtil.d("location:" + this.view.location[0] + this.view.location[1] + this.view.location[2]);
            EventBusUtils.post("ON_USER_MIC_LOCATION_CHANGE", this.view.location);
        }
    }
}
