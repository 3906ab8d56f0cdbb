package com.cybetra.yami.ui.user.adapter;

import android.text.TextUtils;

import com.quatatec.plus.statistic.contract3.OnlineStatusContract;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

/**
 * Runs after a follow request succeeds and flips the row's state in place, without reloading the
 * list.
 */
class AttentionResultCallback implements OnlineStatusContract.SuccessCallback {
    final AttentionClickListener listener;

    AttentionResultCallback(AttentionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        // Null, or any value other than "0", becomes "0".
        listener.bean.attentionStatus = TextUtils.equals("0", listener.bean.attentionStatus) ? "1" : "0";
        // Only when selectedPosition is 2 is eachAttentionStatus flipped too.
        if (listener.adapter.selectedPosition == 2) {
            listener.bean.eachAttentionStatus = TextUtils.equals("0", listener.bean.eachAttentionStatus) ? "1" : "0";
        }
        listener.adapter.notifyDataSetChanged();
    }
}
