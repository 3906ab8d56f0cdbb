package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import me.iwf.photopicker.entity.Photo;

/** Toggles the photo's selection unless the check listener vetoes it (as PhotoCheckListener). */
class PhotoSelectClickListener implements View.OnClickListener {
    final PhotoAndVideoGridAdapter adapter;
    final PhotoAndVideoGridAdapter.PhotoViewHolder holder;
    final Photo photo;

    PhotoSelectClickListener(PhotoAndVideoGridAdapter adapter, PhotoAndVideoGridAdapter.PhotoViewHolder holder, Photo photo) {
        this.adapter = adapter;
        this.holder = holder;
        this.photo = photo;
    }

    @Override
    public void onClick(View v) {
        boolean enable = true;
        if (adapter.itemCheckListener != null) {
            enable = adapter.itemCheckListener.onItemCheck(holder.getAdapterPosition(), photo,
                    adapter.getSelectedPhotos().size() + (adapter.isSelected(photo) ? -1 : 1));
        }
        if (enable) {
            adapter.toggleSelection(photo);
            adapter.notifyDataSetChanged();
        }
    }
}
