package com.cybetra.yami.ui.user.adapter;

import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

/**
 * The follow button of a row: follows or unfollows the row's user, then flips the row's state.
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
        adapter.actionHandler.changeAttention(isFollowed ? "2" : "1", UserUtils.getUserId(), bean.customerId, () -> {
            bean.attentionStatus = TextUtils.equals("0", bean.attentionStatus) ? "1" : "0";
            if (adapter.mode == 2) {
                bean.eachAttentionStatus = TextUtils.equals("0", bean.eachAttentionStatus) ? "1" : "0";
            }
            adapter.notifyDataSetChanged();
        });
    }
}
