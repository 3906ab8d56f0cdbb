/*
 * LinearLayoutManager whose smooth scrolls go through a TopSmoothScroller instead of the default
 * scroller; both constructors pass straight to the superclass.
 */
package com.cybetra.yami.ui.home.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {
    public SmoothLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Each request builds a fresh scroller aimed at position and hands it to
        // startSmoothScroll, which stops any smooth scroll already running.
        RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(this, recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
