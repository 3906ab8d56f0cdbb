/*
 * Linear layout manager whose smooth scrolls go through a DistanceSpeedScroller instead of the
 * default scroller.
 */
package com.cybetra.yami.ui.live.im.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollLinearLayoutManager extends LinearLayoutManager {
    private static final float SMOOTH_SCROLL_SPEED = 600f;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        DistanceSpeedScroller scroller = new DistanceSpeedScroller(this,
                recyclerView.getContext(), position);
        if (position >= 0) {
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }
    }
}
