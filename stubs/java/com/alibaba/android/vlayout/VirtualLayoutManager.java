// Stand-in for vlayout (com.alibaba.android.vlayout; the served builds extend the old support library): a grid layout manager whose rows are laid out by the LayoutHelper of the DelegateAdapter sub-adapter they belong to.
package com.alibaba.android.vlayout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VirtualLayoutManager extends GridLayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    /** Divisible by every usual column count (1-6, 10, 12, 15, 20...). */
    private static final int SPANS = 60;

    DelegateAdapter delegateAdapter;
    private final Rect tmpRect = new Rect();
    private final RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            outRect.set(0, 0, 0, 0);
            int position = parent.getChildAdapterPosition(view);
            LayoutHelper helper = delegateAdapter == null || position == RecyclerView.NO_POSITION ? null
                    : delegateAdapter.findLayoutHelper(position);
            if (helper != null) {
                helper.getItemOffsets(outRect, position - helper.getRangeStart());
            }
        }
    };

    public VirtualLayoutManager(@NonNull Context context) {
        this(context, VERTICAL);
    }

    public VirtualLayoutManager(@NonNull Context context, int orientation) {
        this(context, orientation, false);
    }

    public VirtualLayoutManager(@NonNull Context context, int orientation, boolean reverseLayout) {
        // Every row here is laid out by GridLayoutManager on a grid of SPANS columns, each item
        // taking a share of them, and helper margins become item offsets through the decoration.
        // vlayout's VirtualLayoutManager instead lays each range out through its LayoutHelper.
        super(context, SPANS, orientation, reverseLayout);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                LayoutHelper helper = delegateAdapter == null ? null : delegateAdapter.findLayoutHelper(position);
                if (helper == null) {
                    return SPANS;
                }
                int columns = Math.max(1, Math.min(SPANS, helper.getSpanCount()));
                com.alibaba.android.vlayout.layout.GridLayoutHelper.SpanSizeLookup lookup =
                        helper instanceof com.alibaba.android.vlayout.layout.GridLayoutHelper
                                ? ((com.alibaba.android.vlayout.layout.GridLayoutHelper) helper).getSpanSizeLookup() : null;
                if (lookup != null) {
                    return Math.min(SPANS, SPANS / columns * Math.max(1, lookup.getSpanSize(position)));
                }
                int offset = position - helper.getRangeStart();
                int count = helper.getItemCount();
                int lastRowItems = count % columns;
                if (lastRowItems != 0 && offset >= count - lastRowItems && isAutoExpand(helper)) {
                    return SPANS / lastRowItems;
                }
                return SPANS / columns;
            }
        });
    }

    private static boolean isAutoExpand(LayoutHelper helper) {
        return helper instanceof com.alibaba.android.vlayout.layout.GridLayoutHelper
                && ((com.alibaba.android.vlayout.layout.GridLayoutHelper) helper).isAutoExpand();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeItemDecoration(decoration);
        view.addItemDecoration(decoration);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return getOrientation() == HORIZONTAL
                ? new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        }
        return new LayoutParams(lp);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    public static class LayoutParams extends GridLayoutManager.LayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
