/*
 * Listener for the contest marquee's slide-in. At its start it sets bisaiMarqueeBusy, which makes
 * BisaiCountDownTimer queue tips instead of showing them, and reveals the background and marquee
 * row. At its end it sizes the text view to its measured text width, stores that width in
 * marqueeOffset and calls startBisaiMarquee.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.LinearLayout;

import com.cybetra.yami.ui.live.utils.AnimatorUtils;

/**
 * The contest marquee slid in: its text is sized to fit and starts scrolling.
 */
class BisaiTextAnimatorListener extends AnimatorListenerAdapter {
    final LiveActivity activity;

    BisaiTextAnimatorListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Stays true until BisaiMarqueeAnimatorListener clears it when the slide-out ends.
        activity.bisaiMarqueeBusy = true;
        if (activity.mViewBisaiBg != null) {
            activity.mViewBisaiBg.setVisibility(View.VISIBLE);
        }
        if (activity.mLlBisaiMarquee != null) {
            activity.mLlBisaiMarquee.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (activity.mViewBisaiText == null) {
            return;
        }
        int width = AnimatorUtils.getTextWidth(activity.mViewBisaiText);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) activity.mViewBisaiText.getLayoutParams();
        // The view takes the full text width instead of its container's, and marqueeOffset gets
        // the same pixel value for startBisaiMarquee to read.
        params.width = width;
        activity.mViewBisaiText.setLayoutParams(params);
        activity.marqueeOffset = width;
        activity.startBisaiMarquee();
    }
}
