package com.cybetra.yami.common.widget.shaderImageView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture of the home recommend card (item_home_recommend_second): its callers only find it
 * and load a picture into it, so it is an image view; no attribute or member of its own is named.
 */
public class StarFiveImageView extends AppCompatImageView {

    public StarFiveImageView(Context context) {
        super(context);
    }

    public StarFiveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StarFiveImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
