/*
 * Finishes a gift banner's entry animation: when the animator ends it shows the layout, pops in
 * svgview if present, then starts the count animation from the layout's current bannerBean,
 * passing animateNum through.
 */
package com.cybetra.yami.ui.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.cybetra.yami.ui.live.utils.LiveAnimUtils;

class GiftAnimEndListener extends AnimatorListenerAdapter {
    final GiftHfLayout layout;
    final boolean animateNum;

    GiftAnimEndListener(GiftHfLayout giftHfLayout, boolean z) {
        layout = giftHfLayout;
        animateNum = z;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        try {
            // If showing the layout throws, the rest still runs.
            layout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
        if (layout.svgview != null) {
            LiveAnimUtils.popInAnimator(layout.svgview).start();
        }

        // giftNum and bannerCount become strings with + "" because setNumAnimation takes text;
        // with no bannerBean no count animation starts.
        if (layout.bannerBean != null) {
            layout.setNumAnimation(layout.bannerBean.bannerUrl,
                    layout.bannerBean.giftNum + "",
                    layout.bannerBean.bannerCount + "",
                    layout.bannerDuration,
                    animateNum);
        }
    }
}
