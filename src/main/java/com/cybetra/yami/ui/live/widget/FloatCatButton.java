/*
 * A draggable picture. On touch-down it records the finger's raw screen point and the touch point
 * inside the view. Once a move passes the system touch slop, it places the view's top left under
 * the finger, kept within the card area. On lift it fires a click only if no drag happened. The
 * six setters give the view size, the card size and the card's screen offset, all of which feed
 * the placement, so they need setting before the first drag.
 */
package com.cybetra.yami.ui.live.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The cat-park entry picture on a card: it can be dragged anywhere inside the card (screenWidth x
 * screenHeight, whose top left stands at xCorrection, yCorrection on the screen); a touch that
 * doesn't move is a click.
 */
public class FloatCatButton extends AppCompatImageView {

    private int widthFloat;
    private int heightFloat;
    private int screenWidth;
    private int screenHeight;
    private int xCorrection;
    private int yCorrection;

    private float downX;
    private float downY;
    /**
     * This is where the finger touched inside the view. Subtracting it keeps the picture from
     * jumping to put its corner under the finger.
     */
    private float grabX;
    private float grabY;
    /**
     * Set once a move leaves the slop square, and reset only on the next touch-down, so the lift
     * after a drag fires no click.
     */
    private boolean dragged;

    public FloatCatButton(Context context) {
        super(context);
    }

    public FloatCatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWidthFloat(int widthFloat) {
        this.widthFloat = widthFloat;
    }

    public void setHeightFloat(int heightFloat) {
        this.heightFloat = heightFloat;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setxCorrection(int xCorrection) {
        this.xCorrection = xCorrection;
    }

    public void setyCorrection(int yCorrection) {
        this.yCorrection = yCorrection;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                grabX = event.getX();
                grabY = event.getY();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Until the finger moves a full slop on one axis, moves are swallowed and the view
                // stays put. Once dragging has begun, every move places the view, even back inside
                // the slop.
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!dragged && Math.abs(dx) < slop && Math.abs(dy) < slop) {
                    return true;
                }
                dragged = true;
                // Place of the picture's top left inside the card, kept inside it.
                float x = clamp(event.getRawX() - xCorrection - grabX, 0, screenWidth - widthFloat);
                float y = clamp(event.getRawY() - yCorrection - grabY, 0, screenHeight - heightFloat);
                // Translation is measured from the layout position. Raw x 500, xCorrection 40 and
                // grabX 30 give 430 inside the card; if that lies within 0 to screenWidth minus
                // widthFloat and getLeft is 100, translationX becomes 330.
                setTranslationX(x - getLeft());
                setTranslationY(y - getTop());
                return true;
            case MotionEvent.ACTION_UP:
                // A touch that never passed the slop counts as a click.
                if (!dragged) {
                    performClick();
                }
                return true;
            // Other actions, such as cancel, fall through to the image view's own handling; a
            // cancelled drag keeps its translation.
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private float clamp(float value, float min, float max) {
        // When the card is narrower or shorter than the picture, the range is empty, and the
        // picture is held at min, which is 0.
        if (max < min) {
            return min;
        }
        return Math.max(min, Math.min(max, value));
    }
}
