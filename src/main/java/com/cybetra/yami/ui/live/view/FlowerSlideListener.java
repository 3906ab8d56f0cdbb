package com.cybetra.yami.ui.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The water-flower float's slide: the float is shown as it starts to slide.
 */
class FlowerSlideListener extends AnimatorListenerAdapter {
    final WaterFlowerFloatViewNewSecond floatView;

    FlowerSlideListener(WaterFlowerFloatViewNewSecond floatView) {
        this.floatView = floatView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        floatView.mRlFloatFlower.setVisibility(View.VISIBLE);
    }
}
