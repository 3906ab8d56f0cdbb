/*
 * On every nickname edit, resizes the text in etUserNick and then refreshes the save button;
 * afterTextChanged is left empty.
 */
package com.cybetra.yami.ui.user.activity;

import android.text.Editable;

import com.cybetra.yami.common.listener.TextWatcherAdapter;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.LogUtils;

class UserEditNickWatcher extends TextWatcherAdapter {
    final UserEditActivity activity;

    UserEditNickWatcher(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // If adjustTextSize throws, updateSaveButtonState is skipped for that edit and only the
        // message is logged.
        try {
            CommonUtils.adjustTextSize(s, activity.etUserNick);
            activity.updateSaveButtonState();
        } catch (Exception e) {
            LogUtils.error(e.getMessage());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
