/*
 * Confirms step two of password setup. When the two entries match, the first is saved under the
 * current customer's key, the setup screen finishes and the lock screen opens with isHome true;
 * otherwise a mismatch toast appears and both fields keep their text.
 */
package com.cybetra.yami.ui.user.module.juvenile;

import android.view.View;

import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.AuthSession;

class JuvenileProtectionSureClickListener extends DebouncedClickListener {

    final JuvenileProtectionPwdActivity activity;

    JuvenileProtectionSureClickListener(JuvenileProtectionPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSafeClick(View v) {
        if (activity.mPwEt.getText().toString().equals(activity.pwEt2.getText().toString())) {
            //将密码存起来
            Hawk.put("JuvenileProtectionPWD_" + AuthSession.getCustomerId(), activity.mPwEt.getText().toString());
            activity.finish();
            JuvenileProtectionSetActivity.start(activity.context, true);
        } else {
            ToastUtils.showToast("两次密码不匹配，请重新输入");
        }
    }
}
