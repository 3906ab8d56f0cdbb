/*
 * Chains the gift count animation: when one run ends, it calls setNumAnimation again with the
 * banner url, gift number, count, duration and animate flag captured at construction.
 */
package com.cybetra.yami.ui.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class NumAnimEndListener extends AnimatorListenerAdapter {
    final GiftHfLayout layout;
    final String bannerUrl;
    final String giftNum;
    final String bannerCount;
    final long duration;
    final boolean animate;

    NumAnimEndListener(GiftHfLayout giftHfLayout, String s, String s2, String s3, long l, boolean z) {
        layout = giftHfLayout;
        bannerUrl = s;
        giftNum = s2;
        bannerCount = s3;
        duration = l;
        animate = z;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The values are the snapshot taken at construction, so later changes to the layout's
        // banner data do not reach this call.
        layout.setNumAnimation(bannerUrl, giftNum + "", bannerCount + "", duration, animate);
    }
}
