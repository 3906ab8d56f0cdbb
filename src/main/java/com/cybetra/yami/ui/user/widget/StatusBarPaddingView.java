/*
 * A blank spacer view whose height always equals the status bar height from DensityUtils, and
 * whose width is whatever the parent offers.
 */
package com.cybetra.yami.ui.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.cybetra.yami.common.utils.DensityUtils;

public class StatusBarPaddingView extends View {

    public StatusBarPaddingView(Context context) {
        super(context);
    }

    public StatusBarPaddingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarPaddingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored. The width uses only the size from the spec, whatever its
        // mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), DensityUtils.getStatusBarHeight(getContext()));
    }
}
