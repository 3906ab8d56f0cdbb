/*
 * Runs when the countdown animator ends, whether it finishes or is cancelled with listeners still
 * attached: it calls the view's end listener, if any, and makes the view clickable again.
 */
package com.quatatec.lib_component_billiards.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class CountdownEndListener extends AnimatorListenerAdapter {

    final CircleCountDownView view;

    CountdownEndListener(CircleCountDownView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (view.endListener != null) {
            view.endListener.onEnd();
        }
        view.setClickable(true);
    }
}
