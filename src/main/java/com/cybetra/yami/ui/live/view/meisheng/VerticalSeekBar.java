/*
 * SeekBar turned on its side so it runs from bottom to top: onMeasure and onSizeChanged hand width
 * and height to the parent class swapped, and onDraw rotates the canvas to match. onTouchEvent
 * maps the touch Y to progress through updateProgress. In a scrolling container a drag waits until
 * the finger moves past touchSlop, and then asks the parent to stop intercepting.
 */
package com.cybetra.yami.ui.live.view.meisheng;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.SeekBar;

public class VerticalSeekBar extends SeekBar {

    /**
     * startDrag and stopDrag call this listener. It is stored through an overload separate from
     * SeekBar's own listener setter.
     */
    public interface SeekBarChangeListener {
        public void onStartTrackingTouch(VerticalSeekBar seekBar);

        public void onStopTrackingTouch(VerticalSeekBar seekBar);
    }

    /**
     * Added to the progress only when the touch lies inside the padded track, not at either
     * clamped end.
     */
    float progressOffset;

    private SeekBarChangeListener seekBarListener;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Once a drag has started, this stops an enclosing scrolling parent from taking over the rest
     * of the gesture.
     */
    private void disallowParentIntercept() {
        ViewParent parent = this.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private boolean dragging;
    /**
     * Defaults to true, so a drag waits for movement beyond touchSlop unless
     * setInScrollingContainer(false) is called.
     */
    private boolean inScrollingContainer = true;

    private float touchStartY;
    private int touchSlop;

    public boolean isInScrollingContainer() {
        return inScrollingContainer;
    }

    /**
     * Sets dragging so later ACTION_MOVE events update the progress directly.
     */
    void startDrag() {
        dragging = true;
        if (seekBarListener != null) {
            seekBarListener.onStopTrackingTouch(this);
        }
    }

    void stopDrag() {
        dragging = false;
        if (seekBarListener != null) {
            seekBarListener.onStartTrackingTouch(this);
        }
    }

    @Override
    protected synchronized void onDraw(Canvas c) {
        //rotating the ProgressBar 90deg
        c.rotate(-90);
        //moving it from left to right, after last rotating it must be
        //moved to RIGHT (minus because rotating was negative, -90)
        c.translate(-getHeight(), 0);
        // The parent draws its horizontal bar into the rotated, shifted canvas, so the bar's left
        // end lands at the bottom of the view.
        super.onDraw(c);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec,
                                          int heightMeasureSpec) {
        //swapping this two for measuring width
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        //swapping back here
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Width and height are passed swapped so the parent lays out the track and thumb along the
        // vertical length, matching onMeasure.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // In a scrolling container the down event only records touchStartY; any drag
                // starts later, on ACTION_MOVE.
                if (isInScrollingContainer()) {
                    touchStartY = event.getY();
                } else {
                    setPressed(true);
                    invalidate();
                    startDrag();

                    updateProgress(event);
                    disallowParentIntercept();

                    onSizeChanged(getWidth(), getHeight(), 0, 0);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    updateProgress(event);
                } else {
                    final float y = event.getY();
                    // The drag starts only after the finger moves more than touchSlop up or down
                    // from touchStartY; smaller moves leave the gesture to the container.
                    if (Math.abs(y - touchStartY) > touchSlop) {
                        setPressed(true);
                        invalidate();
                        startDrag();
                        updateProgress(event);
                        disallowParentIntercept();
                    }
                }
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;

            case MotionEvent.ACTION_UP:
                if (dragging) {
                    updateProgress(event);
                    stopDrag();
                    setPressed(false);
                } else {
                    //Touch-down and Touch-up without moving, it shall be CLICK event
                    startDrag();
                    // A tap sets the progress once at the touched point, between startDrag and
                    // stopDrag.
                    updateProgress(event);
                    stopDrag();
                }

                onSizeChanged(getWidth(), getHeight(), 0, 0);
                invalidate();
                break;
        }
        return true;
    }

    /**
     * Turns touch Y into progress measured up from the bottom of the padded track. Example:
     * getHeight 200 with padding 10 at top and bottom gives height 180; cursorY 100 yields (180 -
     * 100 + 10) / 180 = 0.5, so with getMax 100 the progress is 50 plus progressOffset.
     */
    private void updateProgress(MotionEvent event) {
        float offset = 0;
        float progress;
        final int vPaddingBottom = getPaddingBottom();
        final int vPaddingTop = getPaddingTop();
        final int height = getHeight() - vPaddingTop - vPaddingBottom;
        final int cursorY = (int) event.getY();

        // A touch below the track gives 0, and one above the top padding gives the full max.
        if (cursorY > height + vPaddingTop) {
            progress = 0;
        } else if (cursorY < vPaddingTop) {
            progress = 1;
        } else {
            offset = progressOffset;
            progress = ((float) (height - cursorY + vPaddingTop) / (float) height);
        }

        //setting the progress
        setProgress((int) (offset + progress * (float) getMax()));
    }

    public void setInScrollingContainer(boolean inScrollingContainer) {
        this.inScrollingContainer = inScrollingContainer;
    }

    public void setOnSeekBarChangeListener(
            SeekBarChangeListener seekBarChangeListener) {
        this.seekBarListener = seekBarChangeListener;
    }

    @Override
    public synchronized void setProgress(int progress) {
        // Re-runs the swapped onSizeChanged so the parent moves the thumb to the new value.
        super.setProgress(progress);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }
}
