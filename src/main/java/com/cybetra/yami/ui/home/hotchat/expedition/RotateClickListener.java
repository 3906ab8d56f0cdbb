/*
 * Debounced click handler for the reload placeholder. It spins the given image with the given
 * rotation and attaches a RetryAnimationListener, so a reload is tried once the spin ends.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.cybetra.yami.common.listener.DebouncedClickListener;

class RotateClickListener extends DebouncedClickListener {
    final WealthExpeditionSendDefinite fragment;
    final ImageView imageView;
    final RotateAnimation rotateAnimation;

    RotateClickListener(WealthExpeditionSendDefinite wealthExpeditionSendDefinite, ImageView imageView2, RotateAnimation rotateAnimation2) {
        super();
        this.fragment = wealthExpeditionSendDefinite;
        this.imageView = imageView2;
        this.rotateAnimation = rotateAnimation2;
    }

    @Override
    protected void onSafeClick(View view) {
        imageView.setAnimation(rotateAnimation);
        imageView.startAnimation(rotateAnimation);
        rotateAnimation.start();
        // Attaching the listener after start still works, because onAnimationEnd is delivered
        // later, not during start.
        rotateAnimation.setAnimationListener(new RetryAnimationListener(this));
    }
}
