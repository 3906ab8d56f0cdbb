package com.cybetra.yami.ui.home.adapter.homeattention;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.cybetra.yami.common.utils.DensityUtils;

/** Rounds the top corners of a room card by 8 dp; the bottom edge stays square. */
class CategoryCardOutlineProvider extends ViewOutlineProvider {
    @Override
    public void getOutline(View view, Outline outline) {
        int curveRadius = DensityUtils.dp2px(8);
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + curveRadius, curveRadius);
    }
}
