package com.cybetra.yami.common.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A composed view: initView inflates and looks up the children, then initAttributes reads the
 * layout's attributes into them.
 */
public abstract class BaseComponentView extends FrameLayout {

    public BaseComponentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
        initAttributes(context, attrs);
    }

    public abstract void initView(Context context);

    public abstract void initAttributes(Context context, AttributeSet attributeSet);
}
