/*
 * Turns each animator frame into the arc angle a CircleCountDownView draws, then asks the view to
 * redraw.
 */
package com.quatatec.lib_component_fivechess.widget;

import android.animation.ValueAnimator;

class CountDownUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CircleCountDownView countDownView;

    CountDownUpdateListener(CircleCountDownView view) {
        this.countDownView = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is a percent: 25 sweeps 90 degrees.
        float percent = (float) animation.getAnimatedValue();
        // A value of 100 gives 360, the full circle.
        countDownView.sweepAngle = percent / 100f * 360;
        countDownView.invalidate();
    }
}
