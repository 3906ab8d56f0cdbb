/*
 * Reads the decor view's visible window height on every global layout and reports large changes to
 * SoftKeyBoardHelper's listener. The first measurement only sets the baseline in host.lastHeight.
 * A drop of more than 200 px calls onKeyboardHidden with the drop, and a rise of more than 200
 * calls onKeyboardShown with the rise. Smaller changes leave the baseline as it was, so they add
 * up: going from 1800 to 1100 reports 700.
 */
package com.cybetra.yami.ui.community.utils;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final SoftKeyBoardHelper host;

    KeyboardLayoutListener(SoftKeyBoardHelper host) {
        this.host = host;
    }

    /**
     * 布局变化时回调，根据可见区域高度的变化判断键盘弹起或隐藏
     */
    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        host.decorView.getWindowVisibleDisplayFrame(r);
        int currentHeight = r.height();
        System.out.println("" + currentHeight);
        if (host.lastHeight == 0) {
            host.lastHeight = currentHeight;
            return;
        }
        if (host.lastHeight == currentHeight) {
            // Do nothing
        } else if (host.lastHeight - currentHeight > 200) {
            // Means shown
            if (host.listener != null) {
                host.listener.onKeyboardHidden(host.lastHeight - currentHeight);
            }
            host.lastHeight = currentHeight;
        } else if (currentHeight - host.lastHeight > 200) {
            // Means hidden
            if (host.listener != null) {
                host.listener.onKeyboardShown(currentHeight - host.lastHeight);
            }
            host.lastHeight = currentHeight;
        }
    }
}
