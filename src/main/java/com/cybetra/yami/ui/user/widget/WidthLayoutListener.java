/*
 * Copies the CountDownTextView's width into tickCount on the first layout pass, after layout has
 * given the view a width, then unregisters so later size changes are not picked up.
 */
package com.cybetra.yami.ui.user.widget;

import android.view.ViewTreeObserver;

class WidthLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CountDownTextView view;

    WidthLayoutListener(CountDownTextView countDownTextView) {
        this.view = countDownTextView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        this.view.tickCount = this.view.getWidth();
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
