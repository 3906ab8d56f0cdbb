/*
 * Behaves exactly as a ScrollView: its three constructors pass their arguments straight to the
 * matching ScrollView constructors, and nothing else is overridden or added.
 */
package com.cybetra.yami.common.widget.others;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The ScrollView of the profile pages.
 */
public class CanListenerScrollView extends ScrollView {

    public CanListenerScrollView(Context context) {
        super(context);
    }

    public CanListenerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CanListenerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
