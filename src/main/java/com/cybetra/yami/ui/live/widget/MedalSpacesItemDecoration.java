/*
 * Adds horizontal spacing to RecyclerView items: every item gets space on its right, and only the
 * item at adapter position 0 also gets it on its left, so the edges and the gaps all match.
 */
package com.cybetra.yami.ui.live.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MedalSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public MedalSpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = space;
        int pos = parent.getChildAdapterPosition(view);
        if(pos == 0){
            outRect.left = space;
        }
    }
}
