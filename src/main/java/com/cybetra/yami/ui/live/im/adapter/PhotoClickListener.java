package com.cybetra.yami.ui.live.im.adapter;

import android.view.View;

import me.iwf.photopicker.entity.Photo;

/**
 * A tap on a photo focuses it and selects or unselects it; once maxSelectable photos are chosen,
 * only a chosen one can be tapped (to unselect it). The check listener hears the new count.
 */
class PhotoClickListener implements View.OnClickListener {
    final PricutreGridAdapter adapter;
    final int position;
    final PricutreGridAdapter.PhotoViewHolder holder;
    final Photo photo;

    PhotoClickListener(PricutreGridAdapter adapter, int position, PricutreGridAdapter.PhotoViewHolder holder, Photo photo) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.photo = photo;
    }

    @Override
    public void onClick(View v) {
        if (!adapter.isSelected(photo) && adapter.getSelectedItemCount() >= adapter.maxSelectable) {
            return;
        }
        adapter.toggleSelection(photo);
        adapter.focusPosition = position;
        adapter.photoClickListener.onClick(holder.photoView, position, adapter.showCamera());
        if (adapter.itemCheckListener != null) {
            adapter.itemCheckListener.onItemCheck(position, photo, adapter.getSelectedItemCount());
        }
        adapter.notifyDataSetChanged();
    }
}
