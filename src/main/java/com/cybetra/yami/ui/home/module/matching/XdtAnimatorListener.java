package com.cybetra.yami.ui.home.module.matching;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** When the xdt animation has played, opens the conversation for the matched order. */
class XdtAnimatorListener extends AnimatorListenerAdapter {
    final MatchingSucceedView view;

    XdtAnimatorListener(MatchingSucceedView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.openConversationWhenReady();
    }
}
