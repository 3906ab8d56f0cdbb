/*
 * Reacts to the end of an Animation by revealing one of the label view's boom SVGA views, playing
 * its effect once, clearing one sword flag, and hiding the optional boomView passed in.
 */
package com.cybetra.yami.ui.live.widget.partypk;

import android.view.View;
import android.view.animation.Animation;

import com.opensource.svgaplayer.SVGAImageView;

class BoomAnimationEndListener implements Animation.AnimationListener {
    final PartyPkLabelView labelView;
    final boolean showRightBoom;
    final SVGAImageView boomView;

    BoomAnimationEndListener(PartyPkLabelView labelView, boolean showRightBoom, SVGAImageView boomView) {
        this.labelView = labelView;
        this.showRightBoom = showRightBoom;
        this.boomView = boomView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // showRightBoom picks the side: true shows mPkRightBoom and resets leftSwordPlayed, false
        // shows mPkLeftBoom and resets rightSwordPlayed; either way the effect plays with a loop
        // count of 1.
        if (showRightBoom) {
            labelView.mPkRightBoom.setVisibility(View.VISIBLE);
            labelView.playSvga(labelView.mPkRightBoom, "pk_left_boom.svga", 1);
            labelView.leftSwordPlayed = false;
        } else {
            labelView.mPkLeftBoom.setVisibility(View.VISIBLE);
            labelView.playSvga(labelView.mPkLeftBoom, "pk_right_boom.svga", 1);
            labelView.rightSwordPlayed = false;
        }
        // boomView may be null, and then nothing is hidden.
        if (boomView != null) {
            boomView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
