package com.cybetra.yami.ui.user.adapter;

import android.view.View;

import com.cybetra.yami.ui.home.bean.UserInfoPhotoBean;

/**
 * The delete button of a saved photo hands the photo's id to the adapter's listener, if any.
 */
class PhotoDeleteClickListener implements View.OnClickListener {
    final AvatarAdapter adapter;
    final UserInfoPhotoBean item;

    PhotoDeleteClickListener(AvatarAdapter adapter, UserInfoPhotoBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onDeleteClick(item.imgId);
        }
    }
}
