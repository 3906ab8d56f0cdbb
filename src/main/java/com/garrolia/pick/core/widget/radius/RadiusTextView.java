/*
 * TextView whose rounded background comes from a RadiusDelegate made in the constructor;
 * getDelegate gives callers setters that rebuild that background at once.
 */
package com.garrolia.pick.core.widget.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView with the rounded background of {@link RadiusDelegate}. */
public class RadiusTextView extends TextView {
    private final RadiusDelegate delegate;

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusDelegate(this, context, attrs);
    }

    public RadiusDelegate getDelegate() {
        return delegate;
    }
}
