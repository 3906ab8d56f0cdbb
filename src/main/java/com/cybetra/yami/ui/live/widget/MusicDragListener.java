/*
 * Acts only when a drag on the music list ends, refreshing the whole adapter so rows are rebound
 * in their new order.
 */
package com.cybetra.yami.ui.live.widget;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

class MusicDragListener implements OnItemDragListener {
    final LiveMusicPopup popup;

    MusicDragListener(LiveMusicPopup liveMusicPopup) {
        popup = liveMusicPopup;
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int i, RecyclerView.ViewHolder target, int i1) {
    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
        // The refresh is posted, not called directly, so it runs after this drag callback returns,
        // on the looper of the thread that built the Handler.
        new Handler().post(new NotifyDataRunnable(this));
    }
}
