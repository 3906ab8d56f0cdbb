package com.cybetra.yami.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * The idle mark of an online friend (OnlineFriendsAdapter): an SVGA view that a recycled row resets and starts again.
 */
public class OnlineStatusView extends SVGAImageView {

    private boolean animating;

    public OnlineStatusView(Context context) {
        super(context);
    }

    public OnlineStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reset() {
        stopAnimation(false);
        animating = false;
    }

    @Override
    public boolean isAnimating() {
        return animating || super.isAnimating();
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public void start() {
        animating = true;
        startAnimation();
    }
}
