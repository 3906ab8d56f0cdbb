/*
 * Handles a tap on a cell of PhotoAndVideoGridAdapter by writing the adapter's highlight field and
 * reading its listeners and preview flag, then redrawing every cell.
 */
package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import me.iwf.photopicker.entity.Photo;

/**
 * Highlights the tapped cell and tells the video listener (type 2) or, with preview on, the photo
 * listener.
 */
class PhotoItemClickListener implements View.OnClickListener {
    final PhotoAndVideoGridAdapter adapter;
    final int position;
    final PhotoAndVideoGridAdapter.PhotoViewHolder holder;
    final Photo photo;

    PhotoItemClickListener(PhotoAndVideoGridAdapter adapter, int position, PhotoAndVideoGridAdapter.PhotoViewHolder holder, Photo photo) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.photo = photo;
    }

    @Override
    public void onClick(View v) {
        // Stores the position captured at bind time, which the adapter compares against when it
        // redraws the highlight.
        adapter.highlightedPosition = position;
        // Listeners get the position as it is at tap time, which can differ from the bind-time
        // position after items move.
        int adapterPosition = holder.getAdapterPosition();
        // Videos, type 2, go to the video listener whether or not preview is on.
        if (photo.getType() == 2) {
            if (adapter.videoClickListener != null) {
                adapter.videoClickListener.onClick(v, adapterPosition, adapter.showCamera());
            }
        } else if (adapter.previewEnable && adapter.photoClickListener != null) {
            adapter.photoClickListener.onClick(v, adapterPosition, adapter.showCamera());
        }
        // A full redraw is needed so the previously highlighted cell loses its highlight, not only
        // the tapped one.
        adapter.notifyDataSetChanged();
    }
}
