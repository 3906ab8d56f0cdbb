/*
 * Adds a fixed top offset above each RecyclerView item whose adapter position resolves. The left,
 * right and bottom offsets are never touched, so items in a vertical list are separated by exactly
 * one spacing.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TopSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public TopSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildPosition(view);
        if (itemPosition != RecyclerView.NO_POSITION) {
            outRect.top = spacing;
        }
    }
}
