/*
 * Item spacing for a two-column grid. Every item gets bottom spacing, and items at odd layout
 * positions also get left spacing. For example, with spacing 10, positions 1, 3 and 5 get a 10px
 * left gap and positions 0, 2 and 4 get none.
 */
package com.cybetra.yami.ui.user.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 两列列表条目的间距装饰
 */
public class GrideManagerWrapper extends RecyclerView.ItemDecoration {

    private int spacing;

    public GrideManagerWrapper(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // 最上面自然是没有偏移量的。
        outRect.bottom = spacing;

        // When items fill two columns left to right, odd positions are the right column, so the
        // gap falls between the columns.
        if (parent.getChildLayoutPosition(view) % 2 != 0) {
            outRect.left = spacing;
        }
    }
}
