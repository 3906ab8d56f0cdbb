/*
 * Turns an Android animation listener into a single no-argument callback that fires when the
 * animation ends. MediaPickerPresenter.createFadeAnimation attaches one of these to each fade it
 * builds, and start and repeat events are ignored.
 */
package com.quatatec.plus.statistic.dynamic;

import android.view.animation.Animation;

import com.cybetra.yami.ui.user.utils.Callbacks;

class AnimationEndListener implements Animation.AnimationListener {
    /**
     * May be null, in which case the end of the animation triggers nothing.
     */
    final Callbacks.NoArgCallback callback;
    final MediaPickerPresenter owner;

    AnimationEndListener(MediaPickerPresenter mediaPickerPresenter, Callbacks.NoArgCallback noArgCallback) {
        this.owner = mediaPickerPresenter;
        this.callback = noArgCallback;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        Callbacks.NoArgCallback noArgCallback = this.callback;
        if (noArgCallback != null) {
            noArgCallback.callback();
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }
}
