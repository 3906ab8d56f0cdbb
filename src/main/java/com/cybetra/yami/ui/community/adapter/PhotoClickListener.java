/*
 * Handles a tap on a photo grid cell. It records the cell as the adapter's selected position,
 * routes type-0 photos to the item click listener and every other type to the camera click
 * listener, then redraws the whole grid so the new selection shows.
 */
package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import me.iwf.photopicker.entity.Photo;

class PhotoClickListener implements View.OnClickListener {
    final PhotoGridAdapter adapter;
    final int position;
    final PhotoGridAdapter.PhotoViewHolder holder;
    final Photo photo;

    PhotoClickListener(PhotoGridAdapter adapter, int position, PhotoGridAdapter.PhotoViewHolder holder, Photo photo) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.photo = photo;
    }

    @Override
    public void onClick(View v) {
        // Stores the position captured at bind time, while the callbacks get the holder's current
        // adapter position.
        adapter.selectedPosition = position;
        final int adapterPosition = holder.getAdapterPosition();
        if (photo.getType() == 0) {
            if (adapter.onItemClickListener != null) {
                //是否能够点击
                if(adapter.clickListenerEnabled){
                    adapter.onItemClickListener.onClick(v, adapterPosition, adapter.showCamera());
                }else{
                    //只执行选择操作
                    holder.photoView.performClick();
                }
            }
        } else {
            adapter.onCameraClickListener.onClick(v, adapterPosition, adapter.showCamera());
        }
        adapter.notifyDataSetChanged();
    }
}
