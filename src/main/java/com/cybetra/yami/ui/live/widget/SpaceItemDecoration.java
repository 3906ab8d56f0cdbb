/*
 * Spaces RecyclerView items in a row by giving each item a right gap of spacing and the first item
 * a left gap as well.
 */
package com.cybetra.yami.ui.live.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = spacing;

        // With spacing 10, the first item gets 10 on both sides and each other item 10 on its
        // right, so the gap between items is 10.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = spacing;
        }
    }
}
