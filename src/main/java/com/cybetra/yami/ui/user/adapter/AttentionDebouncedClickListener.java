/*
 * Same request as AttentionClickListener, but sent from the onSafeClick hook of
 * DebouncedClickListener instead of onClick. On success, DebouncedAttentionResultCallback reads
 * this listener's bean, cancel flag and adapter. It sets attentionStatus to "0" or "1", and sets
 * eachAttentionStatus too when the adapter's selectedPosition is 2. It then calls
 * notifyDataSetChanged.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

class AttentionDebouncedClickListener extends DebouncedClickListener {
    final AttentionAndFansAdapter adapter;
    final boolean cancel;
    final AttentionAndFansBean bean;

    AttentionDebouncedClickListener(AttentionAndFansAdapter adapter, boolean cancel, AttentionAndFansBean bean) {
        this.adapter = adapter;
        this.cancel = cancel;
        this.bean = bean;
    }

    @Override
    protected void onSafeClick(View v) {
        // If the adapter has no clickListener, no request goes out and nothing changes.
        if (adapter.clickListener != null) {
            String type = cancel ? "2" : "1";
            adapter.clickListener.updateOnlineStatus(type, AuthSession.getCustomerId(), bean.customerId,
                    new DebouncedAttentionResultCallback(AttentionDebouncedClickListener.this));
        }
    }
}
