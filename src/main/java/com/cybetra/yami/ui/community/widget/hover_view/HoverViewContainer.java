/*
 * Frame layout that lets the user drag a HoverView child up and down and snaps it to one of three
 * ViewState positions. A ViewDragHelper captures only that child, and onInterceptTouchEvent and
 * onTouchEvent feed it every touch. On release the panel snaps to the nearer state. setState
 * records the state and then either animates the child there, with computeScroll advancing each
 * frame, or moves it instantly. Every layout pass resets the panel to CLOSE without animation.
 */
package com.cybetra.yami.ui.community.widget.hover_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import androidx.customview.widget.ViewDragHelper;

public class HoverViewContainer extends FrameLayout implements HoverStateful {
    private static final float DEFAULT_SCALE = 1.0f;
    /**
     * Static, so all containers share it; each init replaces it with a new zero-size HoverView,
     * used when no HoverView child was inflated.
     */
    static HoverView fallbackHoverView;
    private Context context;
    private ViewDragHelper dragHelper;
    private HoverView hoverView;
    private final String TAG = HoverViewContainer.class.getSimpleName();
    private DragCallback dragCallback = new DragCallback();
    private ViewState state = ViewState.CLOSE;

    private class DragCallback extends ViewDragHelper.Callback {
        private DragCallback() {
        }

        // Snaps to whichever of the two states is closer when the released top lies between them.
        private void snapToNearerState(ViewState start, ViewState end, int top) {
            // Example with a 1000px container and default ratios: FILL 0, HOVER 600, CLOSE 1000. A
            // release at 250 lies in [0,600] with midpoint 300, so it snaps to FILL; a release at
            // 450 snaps to HOVER.
            int startTop = HoverViewContainer.this.computeTop(start);
            int endTop = HoverViewContainer.this.computeTop(end);
            if (top >= startTop && top <= endTop) {
                HoverViewContainer.this.setState(top >= (startTop + endTop) / 2 ? end : start);
            }
        }

        @Override
        public boolean tryCaptureView(View view, int i) {
            return view == HoverViewContainer.this.hoverView;
        }

        @Override
        public int clampViewPositionVertical(View view, int top, int dy) {
            // Stops dragging above the FILL top; no lower bound is applied here.
            return view == HoverViewContainer.this.hoverView ? Math.max(top, ViewState.FILL.getTop(HoverViewContainer.this.hoverView)) : top;
        }

        @Override
        public void onViewReleased(View view, float xvel, float yvel) {
            if (view == HoverViewContainer.this.hoverView) {
                int finalTop = view.getTop();
                // Both ranges share the HOVER top, so a release exactly there sets HOVER twice. A
                // release below the CLOSE top matches neither range and leaves the state as is.
                snapToNearerState(ViewState.FILL, ViewState.HOVER, finalTop);
                snapToNearerState(ViewState.HOVER, ViewState.CLOSE, finalTop);
            }
        }
    }

    public HoverViewContainer(Context context) {
        super(context);
        init(context);
    }

    int computeTop(ViewState viewState) {
        return viewState.getTop(this.hoverView);
    }

    @Override
    public void computeScroll() {
        // Keeps scheduling frames while the slide started by settleTo is still running.
        if (this.dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public ViewState getState() {
        return this.state;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.hoverView = findHoverView();
        // No HoverView child was inflated: attach the empty placeholder instead.
        if (this.hoverView == fallbackHoverView) {
            addView(fallbackHoverView);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Any relayout, not only the first, puts the panel back at CLOSE immediately.
        setState(ViewState.CLOSE, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.dragHelper.processTouchEvent(event);
        // Returns true so the drag helper receives the rest of the gesture after the down event.
        return true;
    }

    private void init(Context context) {
        this.context = context;
        this.dragHelper = ViewDragHelper.create(this, DEFAULT_SCALE, this.dragCallback);
        // 8 is ViewDragHelper.EDGE_BOTTOM, which turns on edge-drag detection for the bottom edge.
        this.dragHelper.setEdgeTrackingEnabled(8);
        fallbackHoverView = new HoverView(context);
        fallbackHoverView.setLayoutParams(new LayoutParams(0, 0));
    }

    private void settleTo(int top) {
        this.dragHelper.smoothSlideViewTo(this.hoverView, 0, top);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public HoverViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private HoverView findHoverView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof HoverView) {
                return (HoverView) getChildAt(i);
            }
        }
        // Reached when no child is a HoverView; otherwise the first matching child is returned.
        return fallbackHoverView;
    }

    public HoverViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void offsetHoverView(int top) {
        // Shifts by the difference so the child's top lands exactly on the target; for example,
        // moving from 1000 to 600 offsets by -400.
        ViewCompat.offsetTopAndBottom(this.hoverView, top - this.hoverView.getTop());
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void setState(ViewState viewState) {
        setState(viewState, true);
    }

    @Override
    public void setState(ViewState viewState, boolean smoothScroll) {
        // The state is recorded before the move, so getState reports the target while an animation
        // is still running.
        this.state = viewState;
        if (smoothScroll) {
            settleTo(computeTop(viewState));
        } else {
            offsetHoverView(computeTop(viewState));
        }
    }
}
