/*
 * Animator listener that calls `requestLayout` on its `CardLayout` when the animation ends.
 */
package com.quatatec.lib_component_bombcat.zadanmao;

import android.animation.Animator;

/** 手牌移位动画结束后按新的张数重新布局 (动画中各卡片是直接 layout 的) */
public class CardShiftEndListener extends CardAnimatorAdapter {
    private final CardLayout layout;

    public CardShiftEndListener(CardLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // This lets the normal layout pass place the cards again after the animation.
        layout.requestLayout();
    }
}
