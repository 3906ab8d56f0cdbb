/*
 * Supplies the base animator's frame-scheduling hook: each Runnable is handed to the scene root
 * view, which runs it on its next animation frame.
 */
package com.quatatec.plus.statistic.animation;

import android.view.View;

import android.annotation.TargetApi;
import com.quatatec.plus.statistic.animator.ViewAnimator;

public class ViewAnimationRunner extends ViewAnimator {

    public ViewAnimationRunner(View sceneRoot) {
        super(sceneRoot);
    }

    @Override
    @TargetApi(16)
    public void postOnAnimation(Runnable runnable) {
        sceneRoot.postOnAnimation(runnable);
    }
}
