/*
 * After layout finishes, measures the screen centre of a HitRichMicUserView's avatar and publishes
 * it through the event bus together with the seat's 1-based number. The listener removes itself on
 * its first callback, so measuring again needs a new registration.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.ViewTreeObserver;

import com.cjt2325.cameralibrary.util.LogUtil;
import com.quatatec.plus.statistic.gift2.EventBusUtils;

/**
 * 布局完成后计算麦位头像中心坐标并发送位置变化通知
 */
class MicLocationListener implements ViewTreeObserver.OnGlobalLayoutListener{
    final HitRichMicUserView micView;

    MicLocationListener(HitRichMicUserView view) {
        this.micView = view;
    }

    @Override
    public void onGlobalLayout() {
        // Removed before measuring, so later layout passes do not post again.
        micView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int[] location = new int[2];
        micView.mHeadView.getLocationOnScreen(location);
        if (location.length >= 2) {
            // Centre = top-left screen position plus half of avatarSize, written to both the local
            // array and locationXY. Example: x 100 with avatarSize 60 stores 130.
            micView.locationXY[1] = location[0] += micView.avatarSize/2;
            micView.locationXY[2] = location[1] += micView.avatarSize/2;
            // Slot 0 stores seatNumber + 1, so seat 0 still gets a nonzero value.
            micView.locationXY[0] = micView.seatNumber+1;
            LogUtil.d("location:" + micView.locationXY[0] + micView.locationXY[1] + micView.locationXY[2]);
            //发送麦位位置变化通知
            EventBusUtils.post("ON_USER_MIC_LOCATION_CHANGE", micView.locationXY);
        }

    }
}
