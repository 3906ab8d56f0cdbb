/*
 * Runs when a CircleCountDownView's countdown animator finishes. The view's end listener, if any,
 * is told first, and only then is the view made clickable.
 */
package com.quatatec.lib_component_fivechess.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class CountDownAnimatorListener extends AnimatorListenerAdapter {
    final CircleCountDownView countDownView;

    CountDownAnimatorListener(CircleCountDownView view) {
        this.countDownView = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (countDownView.endCountDownListener != null) {
            countDownView.endCountDownListener.onEnd();
        }
        countDownView.setClickable(true);
    }
}
