package com.cybetra.yami.ui.home.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The gift icons of CrystalLotteryFragment's change animation shown: the crystals are shuffled.
 */
class IconSetListener extends AnimatorListenerAdapter {
    final CrystalLotteryFragment fragment;

    IconSetListener(CrystalLotteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.animateShuffle(true);
    }
}
