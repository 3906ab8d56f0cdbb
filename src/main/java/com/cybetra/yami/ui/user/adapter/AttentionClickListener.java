/*
 * Sends a follow or unfollow request for one row of AttentionAndFansAdapter when the row is
 * clicked. The adapter, the row's bean and the cancel flag are kept here so that
 * AttentionResultCallback can write the new status into the same bean and refresh the adapter on
 * success.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

class AttentionClickListener implements View.OnClickListener {
    final AttentionAndFansAdapter adapter;
    final boolean cancel;
    final AttentionAndFansBean bean;

    AttentionClickListener(AttentionAndFansAdapter adapter, boolean cancel, AttentionAndFansBean bean) {
        this.adapter = adapter;
        this.cancel = cancel;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // With no clickListener on the adapter, the click does nothing: no request is sent and the
        // bean stays unchanged.
        if (adapter.clickListener != null) {
            // If cancel is true, type "2" is sent and the callback later writes "0"; otherwise "1"
            // is sent and "1" is written.
            String type = cancel ? "2" : "1";
            adapter.clickListener.updateOnlineStatus(type, AuthSession.getCustomerId(), bean.customerId,
                    new AttentionResultCallback(AttentionClickListener.this));
        }
    }
}
