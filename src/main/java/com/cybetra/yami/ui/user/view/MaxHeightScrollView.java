/*
 * ScrollView whose height is capped by a maximum read from the MaxHeightScrollView styleable. The
 * default is 370 pixels when the attribute is absent, and the cap is applied on every measure
 * pass.
 */
package com.cybetra.yami.ui.user.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.cybetra.yami.R;

/**
 * 最大高度限制的 ScrollView
 */
public class MaxHeightScrollView extends ScrollView {

    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // Index 0 is the styleable's first attribute; the 370 fallback is in raw pixels, not dp.
        maxHeight = array.getDimensionPixelSize(0, 370);
        //回收这个TypedArray
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the parent's height spec entirely with AT_MOST maxHeight, so even an exact
        // height from the parent is ignored. For example, with maxHeight 370 and 900px of content,
        // the view measures at most 370px and the rest scrolls.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
