/*
 * Dismisses a keyboard-aware bottom dialog once an animation ends. The call is posted to the given
 * view, so it runs after the animation callback returns.
 */
package com.cybetra.yami.common.base;

import android.view.View;
import android.view.animation.Animation;

class BottomWithKeyBoardDialogAnimListener implements Animation.AnimationListener {
    final BaseBottomWithKeyBoardDialog dialog;
    final View view;

    BottomWithKeyBoardDialogAnimListener(BaseBottomWithKeyBoardDialog baseBottomWithKeyBoardDialog, View id) {
        dialog = baseBottomWithKeyBoardDialog;
        view = id;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Without a view the dialog is not dismissed.
        if (view != null) {
            view.post(() -> dialog.dismiss());
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
