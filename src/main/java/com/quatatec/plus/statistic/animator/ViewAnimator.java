package com.quatatec.plus.statistic.animator;

import android.animation.ValueAnimator;
import android.view.View;

import com.quatatec.plus.statistic.util6.ViewHelper;

/**
 * ViewHelper for API 14 and up: scrolls with View.setScrollX and posts work for the next animation
 * frame (a frame delay here; ViewAnimationRunner uses View.postOnAnimation from API 16).
 */
public class ViewAnimator extends ViewHelper.BaseViewHelper {

    protected final View sceneRoot;

    public ViewAnimator(View sceneRoot) {
        super(sceneRoot);
        this.sceneRoot = sceneRoot;
    }

    @Override
    public void setScrollX(int scrollX) {
        sceneRoot.setScrollX(scrollX);
    }

    @Override
    public void post(Runnable runnable) {
        postOnAnimation(runnable);
    }

    public void postOnAnimation(Runnable runnable) {
        sceneRoot.postDelayed(runnable, ValueAnimator.getFrameDelay());
    }

    @Override
    public boolean isSupported() {
        return true;
    }
}
