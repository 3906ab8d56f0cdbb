/*
 * Turns each animator value from 0 to 100 into progress degrees on CircleCountDownView and
 * requests a redraw.
 */
package com.quatatec.lib_component_guess.widget;

import android.animation.ValueAnimator;
import android.util.Log;

class CountdownUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CircleCountDownView countDownView;
    CountdownUpdateListener(CircleCountDownView view) {
        this.countDownView = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float i = Float.valueOf(String.valueOf(animation.getAnimatedValue()));
        // Truncated to whole degrees: a value of 25.5 gives 91.8, and 91 is stored.
        countDownView.progress = (int) ((i/100f) * 360);
        Log.d("circle_cd", "i = " + i + ", mCurrentProgress = " + countDownView.progress);
        countDownView.invalidate();
    }
}
