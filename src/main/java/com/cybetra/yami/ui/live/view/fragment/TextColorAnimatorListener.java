/*
 * Animator listener that sets a GiftCountClickListener's count text back to white when its
 * animation ends or is cancelled.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.animation.Animator;

import com.cybetra.yami.R;

/**
 * @Description 文本颜色
 */
class TextColorAnimatorListener implements Animator.AnimatorListener {
    final GiftCountClickListener host;

    TextColorAnimatorListener(GiftCountClickListener host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // getResources needs the fragment to be attached, so the color is reset only while isAdded
        // is true.
        if (host.fragment.isAdded()) {
            host.countView.setTextColor(host.fragment.getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancelling resets the color too, so an interrupted animation does not leave the text in
        // another color.
        if (host.fragment.isAdded()) {
            host.countView.setTextColor(host.fragment.getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
