/*
 * Smooth-scrolls a ScrollLinearLayoutManager's list to targetPosition. The time per pixel shrinks
 * as the target gets farther from the first visible item, so long jumps still finish quickly.
 */
package com.cybetra.yami.ui.live.im.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

class DistanceSpeedScroller extends LinearSmoothScroller {

    final ScrollLinearLayoutManager layoutManager;
    final int targetPosition;

    DistanceSpeedScroller(ScrollLinearLayoutManager layoutManager, Context context, int targetPosition) {
        super(context);
        this.layoutManager = layoutManager;
        this.targetPosition = targetPosition;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        float MILLISECONDS_PER_INCH = 600f;
        View firstVisibleChildView = layoutManager.getChildAt(0);
        // Divides 600 ms per inch by the item distance, counting 0 as 1, and then by densityDpi.
        // For example, 3 items away at 480 dpi gives 600 / 3 / 480 ≈ 0.42 ms per pixel. With no
        // child on screen, it uses 600 / densityDpi.
        return (firstVisibleChildView != null ? MILLISECONDS_PER_INCH / (Math.abs(targetPosition - layoutManager.getPosition(layoutManager.getChildAt(0))) == 0 ? 1 : Math.abs(targetPosition - layoutManager.getPosition(layoutManager.getChildAt(0)))) / displayMetrics.densityDpi : MILLISECONDS_PER_INCH / displayMetrics.densityDpi);
    }

    @Override
    @androidx.annotation.Nullable
    public PointF computeScrollVectorForPosition(int i) {
        return layoutManager.computeScrollVectorForPosition(i);
    }
}
