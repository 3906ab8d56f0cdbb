/*
 * Reacts to the panel's hide animation. At the start it dismisses the hint window's animation. At
 * the end it closes the panel, or, while the send progress is still visible, only hides the count
 * picker.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;
import android.view.animation.Animation;

/**
 * 礼物面板隐藏动画监听
 */
class GiftPluginCloseAnimListener implements Animation.AnimationListener {
    private final GiftPluginFragment f;/**
     *
     * @param f GiftPluginFragment 的 f 字段
     */

    GiftPluginCloseAnimListener(GiftPluginFragment f) { this.f = f; }

    @Override
    public void onAnimationStart(Animation animation) {
        if (f.mGiftHintWindowView != null)
            f.mGiftHintWindowView.dismissAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (f.mCnpGiftSend.getVisibility() != View.VISIBLE) {
            f.dismissAllowingStateLoss();
        } else {
            f.cllayout.setVisibility(View.GONE);//或者XML中加入 android:animateLayoutChanges="true"属性
        }
        // isHiding is cleared in both branches so that a later hide can start again.
        f.isHiding = false;
    }
}
