/*
 * Puts the verification-code button back to its ready state: enabled, labelled "get code" and
 * coloured color_FF5D00.
 */
package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.R;

import io.reactivex.functions.Action;

class CodeGetResetAction implements Action {
    final UserAuthenticationCardActivity2 activity;

    CodeGetResetAction(UserAuthenticationCardActivity2 userAuthenticationCardActivity2) {
        activity = userAuthenticationCardActivity2;
    }

    @Override
    public void run() throws Exception {
        // The whole reset is skipped when the view is null, such as after unbinding.
        if (activity.mTxtCodeGet != null) {
            activity.mTxtCodeGet.setEnabled(true);
            activity.mTxtCodeGet.setText("获取验证码");
            activity.mTxtCodeGet.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
        }
    }
}
