/*
 * Each row gets its own listener holding that row's bean and the follow state captured when it was
 * made. A tap is ignored while the adapter has no action handler.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;

import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

/**
 * The follow button of a row: follows or unfollows the row's user, then sets the row's state from the operation sent.
 */
class AttentionRowClickListener implements View.OnClickListener {
    final AttentionListAdapter adapter;
    final boolean isFollowed;
    final AttentionAndFansBean bean;

    AttentionRowClickListener(AttentionListAdapter adapter, boolean isFollowed, AttentionAndFansBean bean) {
        this.adapter = adapter;
        this.isFollowed = isFollowed;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.actionHandler == null) {
            return;
        }
        // Sends "2" for a followed row and "1" otherwise, with the current user and the row's
        // user. The row's fields change only inside the callback.
        adapter.actionHandler.changeAttention(isFollowed ? "2" : "1", UserUtils.getUserId(), bean.customerId, () -> {
            bean.attentionStatus = isFollowed ? "0" : "1";
            // In mode 2 the mutual flag is set too; for example, unfollowing there sets both flags
            // to "0". All rows are then redrawn.
            if (adapter.mode == 2) {
                bean.eachAttentionStatus = isFollowed ? "0" : "1";
            }
            adapter.notifyDataSetChanged();
        });
    }
}
