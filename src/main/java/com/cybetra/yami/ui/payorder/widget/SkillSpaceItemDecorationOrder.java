/*
 * Gives each RecyclerView item the same inset on all four sides, with the top inset set only when
 * the view has a known adapter position.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 功能:订单界面中item间距考虑
 */

public class SkillSpaceItemDecorationOrder extends RecyclerView.ItemDecoration {

    private int spacing;

    public SkillSpaceItemDecorationOrder(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view with no adapter position, such as one being removed, keeps whatever top offset it
        // already had.
        if (parent.getChildPosition(view) != RecyclerView.NO_POSITION) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
        outRect.left = spacing;
        outRect.right = spacing;
    }
}
