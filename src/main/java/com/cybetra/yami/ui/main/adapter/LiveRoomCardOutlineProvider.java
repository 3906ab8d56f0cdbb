/*
 * Gives a room card an 8 dp rounded-rectangle outline over its full size; the corners cut the
 * content only when the view clips to its outline.
 */
package com.cybetra.yami.ui.main.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.cybetra.yami.common.utils.DensityUtils;

/** Rounds the corners of a room card. */
class LiveRoomCardOutlineProvider extends ViewOutlineProvider {
    final LiveRoomListAdapter adapter;

    LiveRoomCardOutlineProvider(LiveRoomListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Size is read at each outline query, so the rounding follows the card after a resize.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtils.dp2px(8));
    }
}
