package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import me.iwf.photopicker.entity.Photo;

class PhotoCheckListener implements View.OnClickListener {
    final PhotoGridAdapter adapter;
    final PhotoGridAdapter.PhotoViewHolder holder;
    final Photo photo;

    PhotoCheckListener(PhotoGridAdapter adapter, PhotoGridAdapter.PhotoViewHolder holder, Photo photo) {
        this.adapter = adapter;
        this.holder = holder;
        this.photo = photo;
    }

    @Override
    public void onClick(View v) {
        boolean enable = true;
        final int adapterPosition = holder.getAdapterPosition();
        if (adapter.itemCheckListener != null) {
            // Passes the count the selection would have after this toggle. With 3 selected,
            // tapping a selected photo passes 2 and an unselected one passes 4.
            enable = adapter.itemCheckListener.onItemCheck(adapterPosition, photo,
                    adapter.getSelectedPhotos().size() + (adapter.isSelected(photo) ? -1 : 1));
        }
        // A listener returning false vetoes the toggle. With no listener, the photo always
        // toggles.
        if (enable) {
            adapter.toggleSelection(photo);
            adapter.notifyDataSetChanged();
        }
    }
}
