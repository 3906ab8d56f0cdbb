/*
 * Watches ModifyUserNameActivity's nickname field. On each change it adjusts the text size,
 * enables save when CommonUtils accepts the nickname length, and hides the tip once the field is
 * empty; afterTextChanged does nothing.
 */
package com.cybetra.yami.ui.user.activity;

import android.text.Editable;
import android.view.View;

import com.cybetra.yami.common.listener.TextWatcherAdapter;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.LogUtils;

class ModifyUserNameTextWatcher extends TextWatcherAdapter {
    final ModifyUserNameActivity activity;

    ModifyUserNameTextWatcher(ModifyUserNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        try {
            CommonUtils.adjustTextSize(s, activity.mNickNameEt);
            String nickName = this.activity.mNickNameEt.getText().toString();
            // Save is re-evaluated on every change from the full current text, not from the
            // changed chunk.
            boolean flag = CommonUtils.isNicknameLengthValid(nickName);
            activity.saveTv.setEnabled(flag);
            // The tip is only hidden here, for an empty field; this watcher never shows it.
            if (nickName.length() == 0) {
                activity.tv_tip.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Exceptions are logged and swallowed, so the button keeps its last state.
            LogUtils.error(e.getMessage());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
