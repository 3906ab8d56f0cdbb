/*
 * Animator end hook for CircleCountDownView. It calls the view's EndListener if one is set, then
 * makes the view clickable again, both on normal completion and when the animator is cancelled
 * with this listener still attached.
 */
package com.quatatec.lib_component_guess.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class CountdownEndListener extends AnimatorListenerAdapter {
    final CircleCountDownView countDownView;
    CountdownEndListener(CircleCountDownView view) {
        this.countDownView = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if(countDownView.endListener != null) {
            countDownView.endListener.onFinish();
        }
        countDownView.setClickable(true);
    }
}
