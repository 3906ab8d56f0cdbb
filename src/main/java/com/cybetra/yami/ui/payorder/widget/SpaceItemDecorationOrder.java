/*
 * Puts a fixed gap above each RecyclerView item that has a known adapter position, so consecutive
 * items end up spacing apart.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 功能:订单界面设置item之间的margin
 */

public class SpaceItemDecorationOrder extends RecyclerView.ItemDecoration {

    private int spacing;

    public SpaceItemDecorationOrder(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Left, right and bottom are never written, so they stay as passed in.
        if (parent.getChildPosition(view) != RecyclerView.NO_POSITION) {
            outRect.top = spacing;
        }
    }
}
