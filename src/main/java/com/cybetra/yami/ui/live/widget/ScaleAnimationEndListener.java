/*
 * Runs after the topic shrink animation ends and calls hideOverlays on the LiveAnchorInformation
 * reached through the owning handler.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.animation.Animation;

import com.quatatec.plus.statistic.anim.AnimationListenerAdapter;

class ScaleAnimationEndListener extends AnimationListenerAdapter {
        final ScaleAnimationHandler owner;

        ScaleAnimationEndListener(ScaleAnimationHandler handler) {
            this.owner = handler;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            super.onAnimationEnd(animation);
            this.owner.information.hideOverlays();
        }
    }
