/*
 * Relays an Animator's start and end events to every AnimationListener in the AnimatedDrawable's
 * callbacks list, passing the drawable itself rather than the animator.
 */
package com.quatatec.plus.statistic.animation3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

class AnimatorCallbackAdapter extends AnimatorListenerAdapter {

    final AnimatedDrawable drawable;

    AnimatorCallbackAdapter(AnimatedDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Iterating a copy means a listener that registers or unregisters callbacks while being
        // notified does not change the list being looped over.
        ArrayList<AnimatableWithCallbacks.AnimationListener> callbacksCopy = new ArrayList<>(drawable.callbacks);
        int count = callbacksCopy.size();
        for (int i = 0; i < count; i++) {
            callbacksCopy.get(i).notifyEnd(drawable);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        ArrayList<AnimatableWithCallbacks.AnimationListener> callbacksCopy = new ArrayList<>(drawable.callbacks);
        int count = callbacksCopy.size();
        for (int i = 0; i < count; i++) {
            callbacksCopy.get(i).notifyStart(drawable);
        }
    }


}
