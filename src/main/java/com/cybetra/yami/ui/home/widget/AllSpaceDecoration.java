/*
 * Pads every item by the same pixel amount on all four sides, so two neighbouring items end up
 * twice that amount apart.
 */
package com.cybetra.yami.ui.home.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item the same inset on all four sides.
 */
public class AllSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public AllSpaceDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With space 8, neighbouring items sit 16 apart and 8 in from the list's edges.
        outRect.set(space, space, space, space);
    }
}
