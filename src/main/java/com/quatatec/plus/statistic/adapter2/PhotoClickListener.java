/*
 * Toggles one photo's selection when its row is clicked, within the adapter's maxCount limit. It
 * writes the clicked position into the adapter, adds or removes the photo, reports the new
 * selected count through the adapter's itemCheckListener, then refreshes every row.
 */
package com.quatatec.plus.statistic.adapter2;

import android.view.View;

import com.quatatec.plus.statistic.util5.ToastUtils;

import me.iwf.photopicker.entity.Photo;

class PhotoClickListener implements View.OnClickListener {

    final PhotoAdapter adapter;
    final int position;
    final PhotoAdapter.PhotoViewHolder holder;
    final Photo photo;

    PhotoClickListener(PhotoAdapter adapter, int position, PhotoAdapter.PhotoViewHolder holder, Photo photo) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.photo = photo;
    }

    @Override
    public void onClick(View view) {
        // Records the position captured at bind time, while adapterPosition below is read from the
        // holder at click time.
        this.adapter.currentPosition = this.position;
        int adapterPosition = this.holder.getAdapterPosition();
        // Three outcomes: a selected photo is removed, and an unselected one is added only while
        // the count is below maxCount. For example, with maxCount 9 and nine already chosen, a
        // tenth shows the limit toast and nothing changes.
        if (this.adapter.isSelected(this.photo)) {
            this.adapter.deletePhoto(this.photo);
        } else if (this.adapter.getSelectedPhotos().size() < this.adapter.maxCount) {
            this.adapter.addPhoto(this.photo);
        } else {
            ToastUtils.showToast("最多选" + this.adapter.maxCount + "张图片哦~");
        }
        // Runs in all three cases, so the listener hears about it even when the limit blocked the
        // add. itemCheckListener must therefore be set before any click.
        this.adapter.itemCheckListener.onItemCheck(adapterPosition, this.photo, this.adapter.getSelectedPhotos().size());
        this.adapter.notifyDataSetChanged();
    }
}
