package com.cybetra.yami.ui.payorder.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.cybetra.yami.common.widget.flowLayout.FlowLayout;

/**
 * Lays its children out in rows, left to right, wrapping to a new row when one is full. Each child
 * reports its index to the item listener when clicked. With dragging enabled a child can be
 * dragged around inside the layout and settles back to its place when let go.
 */
public class DragFlowLayout extends FlowLayout {

    /**
     * Click on the child at the given index.
     */
    public interface DragFlowItemListener {
        void onLabelClick(int position);
    }

    final ViewDragHelper dragHelper;
    DragFlowItemListener onItemClickListener;
    private boolean dragEnable = true;

    public DragFlowLayout(Context context) {
        this(context, null);
    }

    public DragFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragFlowCallback(this));
    }

    public void setDragEnable(boolean dragEnable) {
        this.dragEnable = dragEnable;
    }

    public void setOnItemClickCallback(DragFlowItemListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        resetClickListeners();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        resetClickListeners();
    }

    private void resetClickListeners() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(new DragFlowItemClickListener(this, i));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // the place a dragged child settles back to
                child.setTag(new Point(child.getLeft(), child.getTop()));
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragEnable && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnable) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }
}
