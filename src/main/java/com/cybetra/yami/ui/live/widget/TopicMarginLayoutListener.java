/*
 * A one-shot global-layout listener that copies tvTopic's top into the given view's top margin, so
 * the two line up. It removes itself from tvTopic's observer after the first run.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

class TopicMarginLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        final LiveAnchorInformation information;
        final View view;

        TopicMarginLayoutListener(LiveAnchorInformation information, View view) {
            this.information = information;
            this.view = view;
        }

        @Override
        public void onGlobalLayout() {
            int top = this.information.tvTopic.getTop();
            // The view's layout params must be FrameLayout.LayoutParams; any other type throws
            // ClassCastException here.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.view.getLayoutParams();
            layoutParams.topMargin = top;
            this.view.setLayoutParams(layoutParams);
            this.information.tvTopic.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
