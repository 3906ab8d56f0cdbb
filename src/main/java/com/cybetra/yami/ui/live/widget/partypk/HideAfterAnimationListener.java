/*
 * Hides an image once its view animation ends, then starts the light animation for the same side
 * of the label view. The light therefore plays only after the image is gone.
 */
package com.cybetra.yami.ui.live.widget.partypk;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

class HideAfterAnimationListener implements Animation.AnimationListener {
    final PartyPkLabelView labelView;

    final ImageView imageView;

    final boolean leftSide;

    HideAfterAnimationListener(PartyPkLabelView labelView, ImageView imageView, boolean leftSide) {
        this.labelView = labelView;
        this.imageView = imageView;
        this.leftSide = leftSide;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        imageView.setVisibility(View.GONE);
        // leftSide picks both the light view and the flag passed to callAnimateLight, so the two
        // always come from the same side.
        if (leftSide) {
            PartyPkLabelView.callAnimateLight(labelView, labelView.mLeftLightSvga, true);
        } else {
            PartyPkLabelView.callAnimateLight(labelView, labelView.mRightLightSvga, false);
        }
    }
}
