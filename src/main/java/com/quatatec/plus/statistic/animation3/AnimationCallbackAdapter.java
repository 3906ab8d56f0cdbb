/*
 * Adapts a platform Animatable2.AnimationCallback to an AnimationListener: each start or end event
 * the platform delivers is forwarded to the wrapped listener with the same drawable.
 */
package com.quatatec.plus.statistic.animation3;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

class AnimationCallbackAdapter extends Animatable2.AnimationCallback {

    final AnimatableWithCallbacks.AnimationListener listener;

    AnimationCallbackAdapter(AnimatableWithCallbacks.AnimationListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        listener.notifyEnd(drawable);
    }

    @Override
    public void onAnimationStart(Drawable drawable) {
        listener.notifyStart(drawable);
    }
}
