/*
 * Turns a count option's text back to white once its pop animation ends or is cancelled.
 * GiftCountOptionClickListener turns the text yellow and attaches this listener to the pop
 * animator.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.animation.Animator;

import com.cybetra.yami.R;

/**
 * text颜色变换动画
 */
class CountColorAnimListener implements Animator.AnimatorListener {
    private final GiftCountOptionClickListener owner;/**
     *
     * @param owner GiftCountOptionClickListener 的 owner 字段
     */

    CountColorAnimListener(GiftCountOptionClickListener owner) { this.owner = owner; }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation){
        // The isAdded check guards getResources, which needs the fragment to be attached to its
        // host.
        if (owner.f.isAdded()) {
            //恢复数字为白色
            owner.view.setTextColor(owner.f.getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onAnimationCancel(Animator animation){
        // Cancel restores white as well, so an interrupted pop does not leave the option yellow.
        if (owner.f.isAdded()) {
            //恢复数字为白色
            owner.view.setTextColor(owner.f.getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
