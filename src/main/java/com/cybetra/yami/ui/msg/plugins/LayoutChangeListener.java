/*
 * Watches the input bar's layout and tells the input listener when its top edge moves by more than
 * a third of the screen height.
 */
package com.cybetra.yami.ui.msg.plugins;

import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.cybetra.yami.common.utils.DisplayUtils;

class LayoutChangeListener implements View.OnLayoutChangeListener {
    final MatchInputComponent component;

    LayoutChangeListener(MatchInputComponent matchInputComponent) {
        this.component = matchInputComponent;
    }

    @Override
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int e = ScreenUtils.getScreenHeight();
        // Only report top shifts larger than a third of the screen height
        if (this.component.inputListener != null && i6 != i2 && Math.abs((i6 + DisplayUtils.getStatusBarHeight(this.component.getContext())) - i2) > e / 3) {
            // The flag is true when the new top i2 is above the old top i6. On a 2400-pixel screen
            // the threshold is 800 px: an old top of 2200 plus an 80 px status bar against a new
            // top of 1300 differs by 980, so it reports true with 1300.
            this.component.inputListener.onKeyboardHeightChanged(i2 < i6, i2);
        }
    }
}
