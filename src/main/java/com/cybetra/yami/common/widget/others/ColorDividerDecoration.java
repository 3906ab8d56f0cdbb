/*
 * getItemOffsets leaves a gap of height below each item but the last. onDraw fills that gap under
 * each attached child with the paint's colour, between the parent's padding edges moved in by
 * margin.
 */
package com.cybetra.yami.common.widget.others;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of one colour under every row of a vertical list but the last, inset by margin on the left
 * and right.
 */
public class ColorDividerDecoration extends RecyclerView.ItemDecoration {
    private final int margin;
    private final int height;
    private final Paint paint = new Paint();

    public ColorDividerDecoration(int margin, int height, int color) {
        this.margin = margin;
        this.height = height;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The last item is found by comparing its adapter position with the state's item count.
        boolean last = position == state.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : height);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + margin;
        // For example, width 360, no padding and margin 16 make the line run from x 16 to 344.
        int right = parent.getWidth() - parent.getPaddingRight() - margin;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            // The line starts at the child's bottom edge, inside the gap that getItemOffsets
            // reserved.
            int top = child.getBottom();
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
