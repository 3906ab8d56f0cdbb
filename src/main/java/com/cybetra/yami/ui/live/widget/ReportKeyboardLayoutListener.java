/*
 * On every global layout, measures how much of the window's visible frame the soft keyboard covers
 * and has the layout scroll when that amount changes. State is kept on the layout between calls:
 * bottomY holds the first frame bottom seen, startY the covered height, and startX the previous
 * height.
 */
package com.cybetra.yami.ui.live.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Log;
import android.view.ViewTreeObserver;

class ReportKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ReportKeyboardLayout layout;

    ReportKeyboardLayoutListener(ReportKeyboardLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        try {
            // 获取当前根视图在屏幕上显示的大小
            Rect r = new Rect();
            ((Activity) layout.context).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // The first measurement is taken as the keyboard-free bottom edge.
            if (layout.bottomY == 0) {
                layout.bottomY = r.bottom;
            }
            layout.startY = layout.bottomY - r.bottom;
            // Example: bottomY 1920 and a frame bottom of 1100 give 820, which is above 640, so
            // the keyboard counts as showing.
            boolean isKeyBoardShowing = layout.startY > layout.bottomY / 3;

            // A startX of -1 means no earlier height is known; otherwise the layout scrolls only
            // when the height has changed.
            if (layout.startX != -1 && layout.startY != layout.startX) {
                if (layout.startY > 100) {
                    layout.adjustScroll(layout.startY, isKeyBoardShowing);
                } else {
                    layout.adjustScroll(layout.startY, isKeyBoardShowing);
                }
            }
            layout.startX = layout.startY;
        } catch (Exception e) {
            Log.e("ReportKeyboardLayout", "onGlobalLayout failed", e);
        }
    }
}
