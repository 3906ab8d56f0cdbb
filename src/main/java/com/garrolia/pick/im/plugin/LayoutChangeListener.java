/*
 * Turns changes in the input bar's top into keyboard open or close calls on inputListener.
 */
package com.garrolia.pick.im.plugin;

import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.cybetra.yami.common.utils.DisplayUtils;

class LayoutChangeListener implements View.OnLayoutChangeListener {

    final InputComponent component;

    LayoutChangeListener(InputComponent component) {
        this.component = component;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int c = ScreenUtils.getScreenHeight();
        int i = top;
        if (component.inputListener == null) {
            return;
        }
        if (oldTop == i) {
            return;
        }
        // With screen height 2400 (threshold 800), bar height 60, oldTop 2200 and top 1300, |60 +
        // 2200 - 1300| = 960 > 800, so it reports open with 1300.
        if (Math.abs(DisplayUtils.getBarHeight(component.getContext()) + oldTop - i) > c / 3) {
            boolean open = i < oldTop;
            component.inputListener.onKeyboardChanged(open, i);
        }
    }
}
