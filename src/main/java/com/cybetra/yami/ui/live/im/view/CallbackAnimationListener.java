/*
 * Turns an animation's end event into a no-argument callback, and ignores the start and repeat
 * events. The activity reference is kept alongside the callback.
 */
package com.cybetra.yami.ui.live.im.view;

import android.view.animation.Animation;

import com.cybetra.yami.ui.user.utils.Callbacks;

class CallbackAnimationListener implements Animation.AnimationListener {
    final ChatRoomSelectPictureActivity activity;
    final Callbacks.NoArgCallback callback;

    CallbackAnimationListener(ChatRoomSelectPictureActivity activity, Callbacks.NoArgCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Android reports the end only after the last repeat, so a repeating animation calls back
        // once, when it fully stops.
        callback.callback();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
