/*
 * Smooth scroller that asks its SmoothLinearLayoutManager for the scroll direction and lands the
 * target item's start edge on the list's start edge.
 */
package com.cybetra.yami.ui.home.widget;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearSmoothScroller;

/** Scrolls smoothly until the target item stands at the top (start) of the list. */
class TopSmoothScroller extends LinearSmoothScroller {
    final SmoothLinearLayoutManager layoutManager;

    TopSmoothScroller(SmoothLinearLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Direction toward the target comes from the layout manager, which knows the current
        // orientation and positions.
        return layoutManager.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    protected int getVerticalSnapPreference() {
        // Snaps to start on both axes instead of the default nearest edge, so a target below the
        // view still ends at the top.
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
