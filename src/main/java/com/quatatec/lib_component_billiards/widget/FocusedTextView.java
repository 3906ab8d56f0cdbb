/*
 * A text view that always reports itself focused, so anything that checks focus, such as marquee
 * scrolling, behaves as if it had focus. The real focus state stays unchanged.
 */
package com.quatatec.lib_component_billiards.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * desc   : 获取焦点的TextView -> 适用于TextView左右滚动的情况
 */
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
     * Only the focus query is overridden; requesting or clearing focus still works as normal.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
