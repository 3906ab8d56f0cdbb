/*
 * RelativeLayout whose rounded background comes from a RadiusDelegate made in the constructor;
 * callers restyle it through getDelegate, whose setters replace the background straight away.
 */
package com.garrolia.pick.core.widget.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A RelativeLayout with the rounded background of {@link RadiusDelegate}. */
public class RadiusRelativeLayout extends RelativeLayout {
    private final RadiusDelegate delegate;

    public RadiusRelativeLayout(Context context) {
        this(context, null);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusDelegate(this, context, attrs);
    }

    public RadiusDelegate getDelegate() {
        return delegate;
    }
}
