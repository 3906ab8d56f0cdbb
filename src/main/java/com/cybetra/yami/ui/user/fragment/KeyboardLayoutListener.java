/*
 * Moves the exchange fragment's content up while the soft keyboard is open. On each global layout
 * pass it measures the window's visible frame against the watched view and decides whether the
 * keyboard is shown. Only when that differs from fragment.keyboardShown does it change the top
 * margin of line_content. The flag is then stored for the next pass.
 */
package com.cybetra.yami.ui.user.fragment;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

class KeyboardLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    final ExchangeYfFragment fragment;
    final View view;

    KeyboardLayoutListener(ExchangeYfFragment exchangeYfFragment, View view) {
        fragment = exchangeYfFragment;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        boolean visible;
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.bottom - r.top;
        // the keyboard is taken as shown when less than 80% of the view stays visible
        if ((double) visibleHeight / view.getHeight() < 0.8) {
            visible = true;
        } else {
            visible = false;
        }
        // Layout passes come often, so the margin is only touched when the keyboard state flips.
        if (visible != fragment.keyboardShown) {
            // The cast needs line_content's layout params to be FrameLayout.LayoutParams, or it
            // throws ClassCastException.
            FrameLayout.LayoutParams linearLayout = (FrameLayout.LayoutParams) fragment.line_content.getLayoutParams();
            if (visible) {
                System.out.println("11111");
                int onBottom = fragment.getMoneyInputY();
                // Example: a visible height of 1000 px, the input at y 900 and a bottom part 200
                // tall give 1100. The top margin becomes -100, so the bottom part ends at the
                // frame's edge. If the content already fits, nothing moves.
                if (onBottom + fragment.getBottomHeight() > visibleHeight) {
                    linearLayout.setMargins(0, -(onBottom + fragment.getBottomHeight() - visibleHeight), 0, 0);
                    fragment.line_content.setLayoutParams(linearLayout);
                }
            } else {
                linearLayout.setMargins(0, 0, 0, 0);
                fragment.line_content.setLayoutParams(linearLayout);
            }
        }
        fragment.keyboardShown = visible;
    }
}
