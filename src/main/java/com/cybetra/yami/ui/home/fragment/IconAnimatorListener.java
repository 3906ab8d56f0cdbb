package com.cybetra.yami.ui.home.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

/**
 * One gift icon of CrystalLotteryFragment's change animation done: the icon leaves the crystal
 * (back to its start, no image).
 */
class IconAnimatorListener extends AnimatorListenerAdapter {
    final CrystalLotteryFragment fragment;
    final ImageView view;

    IconAnimatorListener(CrystalLotteryFragment fragment, ImageView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setTranslationY(0);
        view.setImageDrawable(null);
    }
}
