/*
 * Closes the ShuMei captcha screen and broadcasts its result.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import com.quatatec.plus.statistic.gift2.EventBusUtils;

class ShuMeiCloseClickListener implements View.OnClickListener {
    final ShuMeiCodeActivity activity;

    ShuMeiCloseClickListener(ShuMeiCodeActivity shuMeiCodeActivity) {
        activity = shuMeiCodeActivity;
    }

    @Override
    public void onClick(View v) {
        // finish does not destroy the activity at once, so result can still be read for the post
        // after it.
        activity.finish();
        // Listeners subscribed to SHUMEI_CODE_RESULT receive the activity's current result, which
        // may be unset if no captcha finished.
        EventBusUtils.post("SHUMEI_CODE_RESULT", activity.result);
    }
}
