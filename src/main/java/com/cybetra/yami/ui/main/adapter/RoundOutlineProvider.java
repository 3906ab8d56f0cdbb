package com.cybetra.yami.ui.main.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.cybetra.yami.common.utils.DensityUtils;

/** Rounds the corners of a hot FM room card, as LiveRoomCardOutlineProvider does a live room card. */
class RoundOutlineProvider extends ViewOutlineProvider {

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtils.dp2px(8));
    }
}
