/*
 * When the animation ends, writes the exact target number as text, so the display shows it
 * whatever value the last animated frame left.
 */
package com.cybetra.yami.ui.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class NumberAnimationEndListener extends AnimatorListenerAdapter {
        final NumberRunningTextView textView;
        final int number;

        NumberAnimationEndListener(NumberRunningTextView view, int i) {
            this.textView = view;
            this.number = i;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            this.textView.setText(this.number+"");
        }
    }
