/*
 * Watches layout changes of a view and reports a soft keyboard show or hide when its top edge
 * jumps far enough.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.cybetra.yami.common.utils.DisplayUtils;

class KeyboardLayoutChangeListener implements View.OnLayoutChangeListener {
        final PrivateInputComponent inputComponent;

        KeyboardLayoutChangeListener(PrivateInputComponent privateInputComponent) {
            this.inputComponent = privateInputComponent;
        }

        @Override
        public void onLayoutChange(View v, int left2, int top2, int right2, int bottom2, int left1, int top1, int right1, int bottom1) {
            // This is the old top minus the new top. For example, with a 1920 px screen the
            // threshold c is 640; old top 1000, new top 200 and bar height 60 give |800 + 60| =
            // 860, which exceeds it.
            int i = top1 - top2;
            int c = ScreenUtils.getScreenHeight() / 3;
            // a shift of more than a third of the screen means the soft keyboard was shown or hidden
            if (this.inputComponent.keyboardListener != null && top1 != top2 && Math.abs(i + DisplayUtils.getBarHeight(this.inputComponent.getContext())) > c) {
                // The first argument is true when the view moved up (new top smaller), and the new
                // top is passed along.
                this.inputComponent.keyboardListener.onKeyboardChanged(top2 < top1, top2);
            }
        }
    }
