/*
 * Adds fixed gaps between RecyclerView items by reporting the same offsets for every child.
 */
package com.cybetra.yami.ui.home.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecorationHV extends RecyclerView.ItemDecoration {

    private int horizontalSpace;
    private int verticalSpace;

    public SpaceItemDecorationHV(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only left and bottom are set, so every item, including those in the first column, gets
        // horizontalSpace on its left and verticalSpace below, and none on its right or top.
        outRect.left = horizontalSpace;
        outRect.bottom=verticalSpace;
    }
}
