package com.quatatec.plus.statistic.animation;

import android.view.View;

import com.quatatec.plus.statistic.annotation.MinApiLevel;
import com.quatatec.plus.statistic.animator.ViewAnimator;

public class ViewAnimationRunner extends ViewAnimator {

    public ViewAnimationRunner(View sceneRoot) {
        super(sceneRoot);
    }

    @Override
    @MinApiLevel(16)
    public void postOnAnimation(Runnable runnable) {
        // View.postOnAnimation exists from API 16. The runnable runs on the next animation frame.
        sceneRoot.postOnAnimation(runnable);
    }
}
