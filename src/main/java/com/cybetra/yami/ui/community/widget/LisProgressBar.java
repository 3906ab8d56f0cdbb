/*
 * SeekBar that ignores the user's touches and reports visibility changes to an optional
 * VisibilityListener, so its progress can only be changed from code.
 */
package com.cybetra.yami.ui.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.quatatec.plus.statistic.visibility.VisibilityListener;

public class LisProgressBar extends SeekBar {
    public LisProgressBar(Context context) {
        super(context);
    }


    /**
     * This runs when this view or any ancestor changes visibility. The value passed on is the new
     * visibility of the changed view, which may be an ancestor.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (progressListener != null) {
            progressListener.onVisibilityChanged(visibility);
        }
    }

    VisibilityListener progressListener;

    public void setProgressBarVisibility(VisibilityListener listener) {
        this.progressListener = listener;
    }

    public LisProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LisProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves every touch unconsumed, which disables dragging and lets the
        // event go to the parent.
        return false;
    }
}
