/*
 * Adds gaps for a two-column RecyclerView grid. Every item gets spacing below it, and only items
 * in the right-hand column also get spacing on their left.
 */
package com.cybetra.yami.ui.user.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = spacing;
        // Items in odd positions (second column) get a left gap
        if (parent.getChildLayoutPosition(view) % 2 != 0) {
            outRect.left = spacing;
        }
    }
}
