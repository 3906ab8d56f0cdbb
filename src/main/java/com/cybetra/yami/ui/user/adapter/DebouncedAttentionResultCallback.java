package com.cybetra.yami.ui.user.adapter;

import com.quatatec.plus.statistic.contract3.OnlineStatusContract;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

/**
 * Same as AttentionResultCallback, bound to the debounced listener: sets the state from the
 * operation that was sent.
 */
class DebouncedAttentionResultCallback implements OnlineStatusContract.SuccessCallback {
    final AttentionDebouncedClickListener listener;

    DebouncedAttentionResultCallback(AttentionDebouncedClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        // An unfollow ("cancel") ends at "0", a follow at "1".
        listener.bean.attentionStatus = listener.cancel ? "0" : "1";
        if (listener.adapter.selectedPosition == 2) {
            listener.bean.eachAttentionStatus = listener.cancel ? "0" : "1";
        }
        listener.adapter.notifyDataSetChanged();
    }
}
