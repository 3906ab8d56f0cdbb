/*
 * Gives each RecyclerView item a fixed left, right and bottom gap in pixels and adds a top gap
 * only at adapter position 0, so neighbouring items are separated by one gap, not two.
 */
package com.cybetra.yami.ui.home.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //设置左右下间距
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        //如果是第一个的话设置上间距
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
