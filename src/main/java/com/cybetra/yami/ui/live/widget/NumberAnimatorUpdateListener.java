/*
 * On each animation frame, writes the animated value as decimal text. The cast requires an
 * animator producing Integer values; other types throw ClassCastException.
 */
package com.cybetra.yami.ui.live.widget;

import android.animation.ValueAnimator;

class NumberAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        final NumberRunningTextView textView;

        NumberAnimatorUpdateListener(NumberRunningTextView view) {
            this.textView = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator updatedAnimation) {
            this.textView.setText(String.valueOf(((Integer)updatedAnimation.getAnimatedValue()).intValue()));
        }
    }
