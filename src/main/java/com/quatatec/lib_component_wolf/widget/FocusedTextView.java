/*
 * Text view that always reports itself as focused, so TextView behaviour that runs only for a
 * focused view, such as marquee scrolling of single-line ellipsized text, works even when the view
 * does not hold focus.
 */
package com.quatatec.lib_component_wolf.widget;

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

    public FocusedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns true whatever the real focus state is; only this query is overridden.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
