/*
 * Runs once after the next layout pass of a CRMicUserFriendsView. It reads the head view's screen
 * position, stores the seat number and that position in the owner's locationXY, and posts them as
 * an ON_USER_MIC_LOCATION_CHANGE event.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.ViewTreeObserver;

import com.cjt2325.cameralibrary.util.LogUtil;
import com.quatatec.plus.statistic.gift2.EventBusUtils;

class FriendsMicLocationListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CRMicUserFriendsView owner;

    FriendsMicLocationListener(CRMicUserFriendsView owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, so each registration reports the position only once.
        owner.
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int[] loc = new int[2];
        owner.mHeadView.getLocationOnScreen(loc);
        if (loc.length >= 2) {
            // Slot 1 gets the screen x plus half the icon size. For example, x 100 with iconSize
            // 48 gives 124.
            owner.locationXY[1] = loc[0] += owner.iconSize / 2;
            owner.locationXY[2] = loc[1] += owner.iconSize / 2;
            // Slot 0 holds the one-based seat number.
            owner.locationXY[
                    0] = owner.seatIndex + 1;
            LogUtil.d("location:" + owner.locationXY[
                    0] + owner.locationXY[
                    1] + owner.locationXY[
                    2]);
            EventBusUtils.
                    post("ON_USER_MIC_LOCATION_CHANGE", owner.locationXY);
        }
    }
}
