/*
 * Handles messages on the supplied looper. Only a message whose what equals
 * information.hideMessageWhat starts the hide sequence; all other messages are ignored.
 */
package com.cybetra.yami.ui.live.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

class ScaleAnimationHandler extends Handler {
        final LiveAnchorInformation information;

        ScaleAnimationHandler(LiveAnchorInformation information, Looper looper) {
            super(looper);
            this.information = information;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == this.information.hideMessageWhat) {
                // The animation shrinks topicView to zero scale around a pivot at 90% of its width
                // and 10% of its height, that is, near its top-right corner.
                ScaleAnimation translateAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.9f, Animation.RELATIVE_TO_SELF, 0.1f);
                translateAnimation.setDuration(200);
                // With fillAfter false the view snaps back to full scale when the animation ends,
                // so the actual hiding is left to hideOverlays in the end listener.
                translateAnimation.setFillAfter(false);
                translateAnimation.setRepeatCount(0);
                this.information.topicView.startAnimation(translateAnimation);
                translateAnimation.setAnimationListener(new ScaleAnimationEndListener(this));
            }
        }
    }
