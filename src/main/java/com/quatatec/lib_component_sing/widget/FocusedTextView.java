/*
 * Text view that always reports itself as focused, so marquee ellipsizing, which scrolls only
 * focused text, runs without the view actually holding focus.
 */
package com.quatatec.lib_component_sing.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FocusedTextView extends AppCompatTextView {
    public FocusedTextView(Context context) {
        super(context);
    }

    public FocusedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isFocused() { //TextView 的isfocused()
        // Constant result, independent of the real focus state.
        return true;
    }
}
