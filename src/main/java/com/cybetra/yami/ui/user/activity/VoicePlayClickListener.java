/*
 * A null result, or one that arrives while the activity is finishing, is dropped. Only onSuccess
 * is overridden, so failures get HttpCallback's own handling.
 */
package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.SmallNoteSendBean;

/** The result of a note's send (from 1) goes to AcousticActivity.onSmallNoteSend. */
class VoicePlayClickListener extends HttpCallback<SmallNoteSendBean> {
    final AcousticActivity activity;

    VoicePlayClickListener(AcousticActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(SmallNoteSendBean data) {
        if (data == null || activity.isFinishing()) return;
        data.setFrom(1);
        activity.onSmallNoteSend(data);
    }
}
