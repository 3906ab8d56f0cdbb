/*
 * Dismisses a bottom dialog once an animation ends. The dismiss call is posted to the given view's
 * message queue instead of being made inside the animation callback.
 */
package com.cybetra.yami.common.base;

import android.view.View;
import android.view.animation.Animation;

class BaseBottomDialogAnimListener implements Animation.AnimationListener {
    final BaseBottomDialog dialog;
    final View view;

    @Override

    public void onAnimationStart(Animation animation) {
    }

    @Override

    public void onAnimationEnd(Animation animation) {
        // With a null view nothing is posted, so the dialog stays open.
        if (view != null) {
            view.post(() -> dialog.dismiss());
        }
    }

    @Override

    public void onAnimationRepeat(Animation animation) {
    }

    BaseBottomDialogAnimListener(BaseBottomDialog baseBottomDialog, View id) {
        dialog = baseBottomDialog;
        view = id;
    }
}
