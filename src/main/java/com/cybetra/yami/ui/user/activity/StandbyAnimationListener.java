/*
 * Reverses the step ScaleInAnimationListener takes: it runs when the input area's exit animation
 * ends, hides that area, then shows the standby area and plays its entry animation.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.view.animation.Animation;

/** When the input area has animated out, it hides and the standby area animates in again. */
class StandbyAnimationListener implements Animation.AnimationListener {
    final AcousticActivity activity;
    final Animation animIn;

    StandbyAnimationListener(AcousticActivity activity, Animation animIn) {
        this.activity = activity;
        this.animIn = animIn;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Returns early when the activity is finishing or mLayout1 is null, so no view of a
        // closing screen is touched.
        if (activity.isFinishing() || activity.mLayout1 == null) return;
        // The input area is hidden before the standby area is shown, so the two never both appear.
        activity.mLayout2.setVisibility(View.GONE);
        activity.mLayout1.setVisibility(View.VISIBLE);
        activity.mLayout1.startAnimation(animIn);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
