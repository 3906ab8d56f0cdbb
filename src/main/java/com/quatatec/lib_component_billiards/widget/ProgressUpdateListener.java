/*
 * Turns each animator value from 0 to 100 into degrees on the view's progress, logs it and asks
 * for a redraw.
 */
package com.quatatec.lib_component_billiards.widget;

import android.animation.ValueAnimator;
import android.util.Log;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CircleCountDownView view;

    ProgressUpdateListener(CircleCountDownView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float i = Float.valueOf(String.valueOf(valueAnimator.getAnimatedValue()));
        // The cast drops the fraction, so 50.4 gives 181.44 and is stored as 181.
        view.progress = (int) (i / 100f * 360);
        Log.d("circle_cd", "i = " + i + ", mCurrentProgress = " + view.progress);
        view.invalidate();
    }
}
