/*
 * A one-shot pre-draw check that caps the scroll view's height at the given limit. A measured
 * height of 900 with a limit of 600 becomes 600, while 400 is left unchanged.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

class PreDrawHeightListener implements ViewTreeObserver.OnPreDrawListener {
        final LiveAnchorInformation information;
        final NestedScrollView scrollView;
        final int height;
        final FrameLayout.LayoutParams params;

        PreDrawHeightListener(LiveAnchorInformation information, NestedScrollView nestedScrollView, int i, FrameLayout.LayoutParams layoutParams) {
            this.information = information;
            this.scrollView = nestedScrollView;
            this.height = i;
            this.params = layoutParams;
        }

        @Override
        public boolean onPreDraw() {
            int measuredHeight = this.scrollView.getMeasuredHeight();
            if (measuredHeight > this.height) {
                this.params.height = this.height;
                this.scrollView.setLayoutParams(this.params);
            }
            // The listener removes itself from topicView's observer, so it must have been
            // registered there; registering it on another view would leave it attached.
            this.information.topicView.getViewTreeObserver().removeOnPreDrawListener(this);
            // Returning false cancels this draw pass, so the next pass uses the new layout params.
            return false;
        }
    }
