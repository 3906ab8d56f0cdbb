/*
 * Text view that reports itself focused, so TextView logic which checks isFocused, such as marquee
 * scrolling, acts as if it had focus.
 */
package com.quatatec.lib_component_guess.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/*
 * 始终报告为已获得焦点的 TextView
 */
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

    /**
     * Only this query is changed; real focus handling and hasFocus are left as they are.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
