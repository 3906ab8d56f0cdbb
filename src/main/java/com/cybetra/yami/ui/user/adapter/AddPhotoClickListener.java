package com.cybetra.yami.ui.user.adapter;

import android.view.View;

/**
 * A tap on the add cell asks the adapter's listener, if any, to add a photo.
 */
class AddPhotoClickListener implements View.OnClickListener {
    final AvatarAdapter adapter;

    AddPhotoClickListener(AvatarAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onAddClick();
        }
    }
}
