/*
 * Item decoration that puts the same fixed left and bottom spacing around every item, whatever its
 * position.
 */
package com.cybetra.yami.ui.home.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item a left and a bottom inset.
 */
public class LeftBottomSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int bottom;

    public LeftBottomSpaceDecoration(int left, int bottom) {
        this.left = left;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Top and right are not set, so they stay at zero, which RecyclerView sets before asking
        // each decoration.
        outRect.left = left;
        outRect.bottom = bottom;
    }
}
