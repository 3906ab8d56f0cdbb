package com.cybetra.yami.ui.user.adapter;

import com.quatatec.plus.statistic.contract3.OnlineStatusContract;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

/**
 * Runs after a follow request succeeds and sets the row's state in place, without reloading the
 * list.
 */
class AttentionResultCallback implements OnlineStatusContract.SuccessCallback {
    final AttentionClickListener listener;

    AttentionResultCallback(AttentionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        // An unfollow ("cancel") ends at "0", a follow at "1".
        listener.bean.attentionStatus = listener.cancel ? "0" : "1";
        // Only when selectedPosition is 2 is eachAttentionStatus set too.
        if (listener.adapter.selectedPosition == 2) {
            listener.bean.eachAttentionStatus = listener.cancel ? "0" : "1";
        }
        listener.adapter.notifyDataSetChanged();
    }
}
