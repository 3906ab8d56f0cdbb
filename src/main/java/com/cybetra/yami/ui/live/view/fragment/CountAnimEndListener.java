/*
 * Runs when the shrink animation started by CountProgressCallback.onFinish ends. It hides the
 * circular send progress and, when the count picker is gone, closes the gift panel.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;

/**
 * 动画结束
 */
class CountAnimEndListener extends AnimatorListenerAdapter {
    private final CountProgressCallback owner;/**
     *
     * @param owner CountProgressCallback 的 owner 字段
     */

    CountAnimEndListener(CountProgressCallback owner) { this.owner = owner; }

    @Override
    public void onAnimationEnd(Animator animation){
        super.onAnimationEnd(animation);
        if (owner.f.mCnpGiftSend != null) {
            owner.f.mCnpGiftSend.setVisibility(View.GONE);
        }
        // The panel closes only when the count picker is hidden, so an open picker keeps it alive.
        // The activity check stops the dismiss while the host activity is missing or finishing.
        if (owner.f.cllayout != null && owner.f.cllayout.getVisibility() == View.GONE) {//+1礼物
            Activity activity = owner.f.getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            owner.f.dismissAllowingStateLoss();
        }
    }
}
