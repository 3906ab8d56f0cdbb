/*
 * Drag listener for LiveEffectPopupView's reorderable list. Start and move events do nothing. When
 * a drag ends, the listener logs the final position and refreshes the popup's whole adapter.
 */
package com.cybetra.yami.ui.live.view;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

class LiveEffectDragListener implements OnItemDragListener {
  final LiveEffectPopupView popupView;

  LiveEffectDragListener(LiveEffectPopupView popupView) {
    this.popupView = popupView;
  }

  @Override
  public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
  }

  @Override
  public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target,
      int to) {
  }

  @Override
  public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
    Log.d("TAG", "onItemDragEnd: " + pos);
    // A full refresh rebinds every row against the item order the drag left in the data, not only
    // the row that was dropped.
    popupView.adapter.notifyDataSetChanged();
  }
}
