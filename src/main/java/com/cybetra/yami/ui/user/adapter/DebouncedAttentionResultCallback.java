package com.cybetra.yami.ui.user.adapter;

import android.text.TextUtils;

import com.quatatec.plus.statistic.contract3.OnlineStatusContract;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

/**
 * Same toggle as AttentionResultCallback, bound to the debounced listener. Each call flips the
 * state again, so run it once per successful request.
 */
class DebouncedAttentionResultCallback implements OnlineStatusContract.SuccessCallback {
    final AttentionDebouncedClickListener listener;

    DebouncedAttentionResultCallback(AttentionDebouncedClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        // Null, or any value other than "0", becomes "0".
        listener.bean.attentionStatus = TextUtils.equals("0", listener.bean.attentionStatus) ? "1" : "0";
        if (listener.adapter.selectedPosition == 2) {
            listener.bean.eachAttentionStatus = TextUtils.equals("0", listener.bean.eachAttentionStatus) ? "1" : "0";
        }
        listener.adapter.notifyDataSetChanged();
    }
}
