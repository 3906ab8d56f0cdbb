/*
 * Per-frame animator callback that copies the animated float into the bar's progress, requests a
 * redraw, and may fire the finish listener.
 */
package com.quatatec.lib_component_bombcat.widget;

import android.animation.ValueAnimator;

class BarAnimationListener implements ValueAnimator.AnimatorUpdateListener{
    final CountDownProgressBar progressBar;

    BarAnimationListener(CountDownProgressBar bar){
        this.progressBar=bar;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        progressBar.progress=(float) animation.getAnimatedValue();
        progressBar.invalidate();
        // Fires on every frame whose value is at or below zero, not just once.
        if (progressBar.progress<=0&&progressBar.finishListener!=null){
            progressBar.finishListener.onFinish();
        }
    }
}
