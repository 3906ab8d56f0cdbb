package com.quatatec.plus.statistic.animation3;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public interface AnimatableWithCallbacks extends Animatable {

    /**
     * Adds an animation callback which will be invoked on
     * {@link AnimationListener#notifyStart(Drawable),
     * AnimationListener#notifyEnd(Drawable)}
     */
    void registerCallback(@NonNull AnimatableWithCallbacks.AnimationListener callback);

    /**
     * Remove() callback added by {@link #registerCallback(AnimationListener)}
     * @return true if removed, false if no such callback has been added
     */
    boolean unregisterCallback(@NonNull AnimatableWithCallbacks.AnimationListener callback);

    /**
     * Removes all callbacks added by {@link #registerCallback(AnimationListener)},
     * if any.
     */
    void clearAnimationCallbacks();

    /**
     * Listener for animation start and end, bridged to Animatable2.AnimationCallback on API 23+.
     */
    abstract class AnimationListener {
        /**
         * Created lazily and cached, so every call returns the same adapter. Animatable2 matches a
         * callback to remove by the instance that was registered.
         */
        Animatable2.AnimationCallback callback;

        /**
         * Animatable2 exists only from API 23, so this must not be called below that.
         */
        @RequiresApi(Build.VERSION_CODES.M)
        Animatable2.AnimationCallback getCallback() {
            if (callback == null) {
                callback = new AnimationCallbackAdapter(this);
            }
            return callback;
        }

        /**
         * Default no-ops; a subclass overrides only the events it needs.
         */
        public void notifyStart(Drawable drawable) {
        }

        public void notifyEnd(Drawable drawable) {
        }
    }
}
