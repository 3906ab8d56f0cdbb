/*
 * Keeps the picker screen in step with the selection count. Each check enables or disables send,
 * replaces the activity's list with the adapter's current selection, and shows or hides the
 * "preview (n)" label.
 */
package com.cybetra.yami.ui.live.im.view;

import android.view.View;

import me.iwf.photopicker.entity.Photo;
import me.iwf.photopicker.event.OnItemCheckListener;

class SelectPictureCheckListener implements OnItemCheckListener {
    final ChatRoomSelectPictureActivity activity;

    SelectPictureCheckListener(ChatRoomSelectPictureActivity context) {
        activity = context;
    }

    @Override
    public boolean onItemCheck(int position, Photo photo, int selectedItemCount) {
        // Send stays disabled until at least one photo is selected.
        activity.tvSend.setEnabled(selectedItemCount > 0);
        // Clearing before copying keeps duplicates out and drops photos that are no longer
        // checked.
        activity.selectedPhotos.clear();
        activity.selectedPhotos.addAll(activity.photoAdapter.getSelectedPhotos());
        activity.tvSelectNumber.setText("预览 (" + selectedItemCount + ")");
        // With no selection the label hides, even though its text still shows 0.
        if (selectedItemCount <= 0) {
            activity.tvSelectNumber.setVisibility(View.GONE);
        } else {
            activity.tvSelectNumber.setVisibility(View.VISIBLE);
        }
        return true;
    }
}
