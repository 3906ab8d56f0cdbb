package com.garrolia.pick.core.widget.customize;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout that fills itself from its subclass's layout (getLayoutResource) when made,
 * then lets the subclass set up its views and data (initEventAndData).
 */
public abstract class SimpleBaseCustomizeConstraint extends ConstraintLayout {

    public SimpleBaseCustomizeConstraint(@NonNull Context context) {
        this(context, null);
    }

    public SimpleBaseCustomizeConstraint(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleBaseCustomizeConstraint(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getLayoutResource(), this, true);
        initEventAndData();
    }

    protected abstract int getLayoutResource();

    protected void initEventAndData() {
    }

    /** Puts the view back to its first state; subclasses say what that is. */
    protected void onReset() {
    }
}
