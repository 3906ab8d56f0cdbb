package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.OneKeySdkUtils;

/**
 * The QQ sign-in answer of LoginByOneKeyActivity's QQ button. A cancelled sign-in is logged, as
 * the code login's QQ listener does, and the page stays as it was.
 */
class EventTracker implements OneKeySdkUtils.LoginListener {
    final LoginByOneKeyActivity activity;

    EventTracker(LoginByOneKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        LogUtils.log("QQ login onCancel");
    }
}
