package com.cybetra.yami.ui.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The water-flower float's slide: the float is shown as it starts to slide.
 */
class ScrollAnimatorListener extends AnimatorListenerAdapter {
    final WaterFlowerFloatViewNew floatView;

    ScrollAnimatorListener(WaterFlowerFloatViewNew floatView) {
        this.floatView = floatView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        floatView.mRlFloatFlower.setVisibility(View.VISIBLE);
    }
}
