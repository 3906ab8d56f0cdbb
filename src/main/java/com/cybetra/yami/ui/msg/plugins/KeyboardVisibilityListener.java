/*
 * On each global layout of the text field, compares the window's visible frame with the bottom
 * recorded earlier to decide whether the lower screen is covered. It sets keyboardOpen and, when
 * covered, hides the emoji panel.
 */
package com.cybetra.yami.ui.msg.plugins;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MatchInputComponent component;

    KeyboardVisibilityListener(MatchInputComponent matchInputComponent) {
        this.component = matchInputComponent;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        if (this.component.getActivity() != null) {
            this.component.getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        }
        // The first layout records the bottom of the visible frame without a keyboard
        if (this.component.keyboardBottom == 0) {
            this.component.keyboardBottom = rect.bottom;
        }
        // A visible bottom above the recorded one, e.g. 1800 against 2340, means the lower part of
        // the screen is occupied.
        if (this.component.keyboardBottom > rect.bottom) {
            // Within 800 ms of the last accepted check the event is ignored and keyboardOpen keeps
            // its old value.
            if (this.component.isTooFrequent()) {
                return;
            }
            this.component.keyboardOpen = true;
            this.component.dismissEmojiAndKeyboard();
            return;
        }
        this.component.keyboardOpen = false;
    }
}
