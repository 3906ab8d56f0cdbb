package com.quatatec.plus.statistic.animation3;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * A drawable run by an Animator, whose start and end go to the listeners registered here (see
 * AnimatorCallbackAdapter) and whose child drawable's redraws act on this one (DrawableCallbackAdapter).
 */
public abstract class AnimatedDrawable extends Drawable implements AnimatableWithCallbacks {

    final ArrayList<AnimatableWithCallbacks.AnimationListener> callbacks = new ArrayList<>();

    @Override
    public void registerCallback(@NonNull AnimatableWithCallbacks.AnimationListener callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public boolean unregisterCallback(@NonNull AnimatableWithCallbacks.AnimationListener callback) {
        return callbacks.remove(callback);
    }

    @Override
    public void clearAnimationCallbacks() {
        callbacks.clear();
    }
}
