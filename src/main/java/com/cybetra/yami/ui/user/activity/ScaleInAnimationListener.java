package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.view.animation.Animation;

import com.android.framework.component.util.KeyboardUtil;

/**
 * When the standby area has animated out, the input area and its close button show and animate
 * in, and the input takes the focus with the keyboard.
 */
class ScaleInAnimationListener implements Animation.AnimationListener {
    final AcousticActivity activity;
    final Animation animIn;

    ScaleInAnimationListener(AcousticActivity activity, Animation animIn) {
        this.activity = activity;
        this.animIn = animIn;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (activity.isFinishing() || activity.mLayout2 == null) return;
        activity.mLayout2.setVisibility(View.VISIBLE);
        activity.mClose.setVisibility(View.VISIBLE);
        activity.mLayout2.startAnimation(animIn);
        activity.mEditText.setFocusable(true);
        activity.mEditText.setFocusableInTouchMode(true);
        activity.mEditText.requestFocus();
        KeyboardUtil.showKeyboard(activity);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
