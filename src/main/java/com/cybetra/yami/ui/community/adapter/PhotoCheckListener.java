/*
 * Toggles a photo's selection in a picker grid on tap, after letting the grid's check listener
 * veto the change. The listener is asked with the selection count the toggle would produce. Only
 * if it agrees, or no listener is set, does the adapter toggle the photo and redraw every row.
 */
package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import me.iwf.photopicker.adapter.SelectableAdapter;
import me.iwf.photopicker.entity.Photo;
import me.iwf.photopicker.event.OnItemCheckListener;

class PhotoCheckListener implements View.OnClickListener {
    final SelectableAdapter<?> adapter;
    final RecyclerView.ViewHolder holder;
    final Photo photo;

    PhotoCheckListener(PhotoGridAdapter adapter, PhotoGridAdapter.PhotoViewHolder holder, Photo photo) {
        this((SelectableAdapter<?>) adapter, holder, photo);
    }

    PhotoCheckListener(SelectableAdapter<?> adapter, RecyclerView.ViewHolder holder, Photo photo) {
        this.adapter = adapter;
        this.holder = holder;
        this.photo = photo;
    }

    /** The adapter's check listener, read at tap time. */
    OnItemCheckListener checkListener() {
        // Whichever constructor was used, the adapter must be a PhotoGridAdapter here, or this
        // cast throws at tap time.
        return ((PhotoGridAdapter) adapter).itemCheckListener;
    }

    @Override
    public void onClick(View v) {
        boolean enable = true;
        final int adapterPosition = holder.getAdapterPosition();
        OnItemCheckListener checkListener = checkListener();
        if (checkListener != null) {
            // Example: with 3 photos selected, tapping an unselected photo passes 4 and tapping a
            // selected one passes 2.
            enable = checkListener.onItemCheck(adapterPosition, photo,
                    adapter.getSelectedPhotos().size() + (adapter.isSelected(photo) ? -1 : 1));
        }
        if (enable) {
            adapter.toggleSelection(photo);
            adapter.notifyDataSetChanged();
        }
    }
}
