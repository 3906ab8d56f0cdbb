/*
 * WebView subclass for display-only web content; its three constructors only pass through to
 * WebView.
 */
package com.cybetra.yami.ui.msg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class NoClickWebview extends WebView {
    public NoClickWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoClickWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoClickWebview(Context context) {
        super(context);
    }

    // Ignores all touches so the page cannot be interacted with.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
