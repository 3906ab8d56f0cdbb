/*
 * Click handler for an avatar management row. It keeps the row position given at construction and
 * passes it to the adapter's item click listener when one is set; otherwise the click is ignored.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;

/**
 * 点击查看头像管理
 */
class AvatarItemClickListener implements View.OnClickListener {

    final int position;
    final UserAvatarManageAdapter adapter;

    AvatarItemClickListener(UserAvatarManageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(position);
        }
    }
}
