/*
 * ConstraintLayout whose touch interception depends only on a flag: while intercept is true it
 * takes every gesture from its children, and while false it leaves them all to the children.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.NotNull;

public class InterceptConstrainintLayout extends ConstraintLayout {

    public boolean intercept = false;

    public InterceptConstrainintLayout(@NonNull @NotNull Context context) {
        super(context);
    }

    public InterceptConstrainintLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptConstrainintLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InterceptConstrainintLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }



    public boolean isIntercept() {
        return intercept;
    }

    public void setIsIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    /**
     * super is not consulted, so the flag alone decides; once this returns true for an event, the
     * rest of that gesture goes to this layout's own onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return intercept;
    }
}
