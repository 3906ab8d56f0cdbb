/*
 * On each layout pass, judges whether the soft keyboard is up from the ratio of visible height to
 * content height. It stores the result in the activity's isLiveReady flag and calls checkRoomName
 * when the keyboard goes from shown to hidden.
 */
package com.cybetra.yami.ui.live.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final StartLiveActivity activity;
    final View contentView;

     KeyboardLayoutListener(StartLiveActivity startLiveActivity, View view) {
        activity = startLiveActivity;
        this.contentView = view;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        //计算出可见屏幕的高度
        int mVisibleHeight = r.bottom - r.top;

        int rootInvisibleHeight = contentView.getHeight();

        int statusBarHeight = rootInvisibleHeight - mVisibleHeight;

        activity.statusCode = statusBarHeight;
        double radio = (double) mVisibleHeight / rootInvisibleHeight;
        //软键盘显示
        boolean show = radio < 0.8;
        // Only a change counts, so checkRoomName runs once per shown-to-hidden edge and not on
        // every hidden pass.
        if (show == activity.isLiveReady) {
            //do nothing
        } else {
            if (!show) {
                activity.checkRoomName();
            }
        }
        activity.isLiveReady = show;
    }
}
