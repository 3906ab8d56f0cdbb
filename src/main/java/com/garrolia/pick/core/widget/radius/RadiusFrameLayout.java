/*
 * FrameLayout whose rounded background comes from a RadiusDelegate made in the constructor;
 * callers restyle it through getDelegate, whose setters rebuild the background at once.
 */
package com.garrolia.pick.core.widget.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout with the rounded background of {@link RadiusDelegate}. */
public class RadiusFrameLayout extends FrameLayout {
    private final RadiusDelegate delegate;

    public RadiusFrameLayout(Context context) {
        this(context, null);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusDelegate(this, context, attrs);
    }

    public RadiusDelegate getDelegate() {
        return delegate;
    }
}
