/*
 * Keeps the comment screen's counter in step with the input by showing the current length over 50
 * on each text change; any exception while updating is logged and not rethrown.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.util.Log;

import com.cybetra.yami.common.listener.TextWatcherAdapter;
import com.cybetra.yami.common.utils.LogUtils;

class CommentTextWatcher extends TextWatcherAdapter {
    final CommentActivity activity;

    CommentTextWatcher(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            Log.e("", "");
            // For example, 12 typed characters show "12/50".
            activity.tv_num.setText(s.length() + "/50");
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }
}
