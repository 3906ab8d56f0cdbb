/*
 * Reacts to edits in ModifySignActivity's signature field by resizing the text, updating the
 * character counter and enabling save for content of up to 20 characters.
 */
package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.common.listener.TextWatcherAdapter;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.LogUtils;

class ModifySignTextWatcher extends TextWatcherAdapter {
    final ModifySignActivity activity;

    ModifySignTextWatcher(ModifySignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            CommonUtils.adjustTextSize(s, activity.mSignEt);
            String content = activity.mSignEt.getText().toString();
            // The lower bound always holds, so only the 20-character limit matters; for example,
            // 21 characters disables save.
            boolean allow = content.length() >= 0 && content.length() <= 20;
            // For example, seven characters show as 7/20.
            activity.tvTextNumber.setText(activity.mSignEt.length() + "/20");
            activity.saveTv.setEnabled(allow);
        } catch (Exception e) {
            LogUtils.error(e.getMessage());
        }
    }
}
