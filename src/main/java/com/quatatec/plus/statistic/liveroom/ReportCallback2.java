/*
 * Clears pending statistic records once a report for a GiftPresenter2 succeeds. The fields capture
 * which records were reported. Success also schedules a gift balloon for the current room, and
 * then the records are removed through the presenter's context. Failures go to an empty onError,
 * so the records stay stored.
 */
package com.quatatec.plus.statistic.liveroom;

import android.util.Log;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.im.utils.GiftBalloonManager;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.utils.db.PendingStatDb;

class ReportCallback2 extends HttpCallback {
    final GiftPresenter2 presenter;
    final int index;
    final String content;
    final int duration;

    ReportCallback2(GiftPresenter2 presenter, int index, String content, int duration) {
        this.presenter = presenter;
        this.index = index;
        this.content = content;
        this.duration = duration;
    }
    @Override
    protected void onSuccess(Object o) {
        // The cast throws ClassCastException for a body that is not a String.
        String data = (String) o;
        onReportSuccess(data);
    }

    protected void onReportSuccess(String data) {
        // Logged at error level under the tag ewq on every successful report.
        Log.e("ewq","上报成功********************");
        GiftBalloonManager.getInstance().scheduleBalloon(ImUserState.roomId);
        // Index -1 reported every pending hit of the banner content; any other index reported the
        // hits index to duration. Those are taken out of PendingStatDb.
        if (index == -1) {
            PendingStatDb.remove(presenter.context, content);
        } else {
            PendingStatDb.removeRange(presenter.context, content, index, duration);
        }
    }

    @Override
    protected void onFailure(String code) {
        onError(code, 0);
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onError(String message, int code) {
    }

    @Override
    public void onRelease() {
    }
}
