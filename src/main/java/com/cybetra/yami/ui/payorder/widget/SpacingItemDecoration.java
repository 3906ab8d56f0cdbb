/*
 * Gives every RecyclerView item the same spacing on its left, right and bottom, and on its top
 * when the item's adapter position is known. Offsets of neighbours add up, so a spacing of 8 px
 * leaves a 16 px gap between two stacked items.
 */
package com.cybetra.yami.ui.payorder.widget;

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
        int itemPosition = parent.getChildPosition(view);
        // Views without a position, such as ones being removed, keep whatever top offset the Rect
        // already holds.
        if (itemPosition != RecyclerView.NO_POSITION) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
        outRect.left = spacing;
        outRect.right = spacing;
    }
}
