package com.cybetra.yami.ui.home.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * CrystalLotteryFragment's crystals shuffled: each crystal now sits at its new place, and the
 * gifts are bound to the places anew. success: the shuffle followed the change animation.
 */
class ShuffleAnimatorListener extends AnimatorListenerAdapter {
    final CrystalLotteryFragment fragment;
    final boolean success;

    ShuffleAnimatorListener(CrystalLotteryFragment fragment, boolean success) {
        this.fragment = fragment;
        this.success = success;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.bindGiftViews();
    }
}
