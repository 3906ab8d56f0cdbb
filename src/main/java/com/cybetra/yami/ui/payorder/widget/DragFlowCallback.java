/*
 * Drives ViewDragHelper for DragFlowLayout: any child may be grabbed, is moved only inside the
 * layout's padded area, and on release slides back to the point stored in its tag.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.graphics.Point;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;

class DragFlowCallback extends ViewDragHelper.Callback {
    final DragFlowLayout layout;

    DragFlowCallback(DragFlowLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // Returning true lets every child of the layout be captured, whatever pointer touched it.
        return true;
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // A nonzero range lets ViewDragHelper treat the child as draggable on this axis.
        return child.getWidth();
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        return child.getHeight();
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // Keeps the child inside the padding: a layout width of 500, padding of 10 on each side
        // and a child width of 100 give a left edge between 10 and 390, so a left of -5 becomes
        // 10.
        final int leftBound = layout.getPaddingLeft();
        final int rightBound = layout.getWidth() - child.getWidth()
                - layout.getPaddingRight();
        final int newLeft = Math.min(Math.max(left, leftBound),
                rightBound);

        return newLeft;
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // The same clamp applied vertically, from the top padding down to the height minus the
        // child height minus the bottom padding.
        final int topBound = layout.getPaddingTop();
        final int bottomBound = layout.getHeight() - child.getHeight()
                - layout.getPaddingBottom();

        final int newTop = Math.min(Math.max(top, topBound), bottomBound);

        return newTop;
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        // the view's tag holds its original position to settle back to
        Point point = (Point) releasedChild.getTag();
        // The cast assumes each child's tag was set to a Point before it could be dragged. The
        // settle is started here, and invalidate requests a redraw after it starts.
        layout.dragHelper.settleCapturedViewAt(point.x, point.y);
        layout.invalidate();
    }
}
