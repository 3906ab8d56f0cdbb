package com.quatatec.plus.statistic.liveroom;

import android.util.Log;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.utils.db.ChatRoomGiftDao;

/**
 * The callback is raw, and success casts the body to String. A body of any other type throws
 * ClassCastException.
 */
class ReportCallback extends HttpCallback {
    final GiftPresenter presenter;
    final int start;
    final String bannerId;
    final int end;

    ReportCallback(GiftPresenter p, int s, String b, int e) {
        this.presenter = p;
        this.start = s;
        this.bannerId = b;
        this.end = e;
    }

    @Override
    protected void onSuccess(Object o) {
        onReportSuccess((String) o);
    }

    @Override
    protected void onError(String s) {
        // Routes to the two-argument overload, which does nothing.
        onError(s, 0);
    }

    protected void onReportSuccess(String o) {
        Log.e("ewq", "上报成功********************");
        // A start of -1 deletes every stored gift of bannerId. Any other start deletes the
        // reported range start..end of it.
        if (start == -1) {
            ChatRoomGiftDao.deleteChatroomGiftByBanner(presenter.context, bannerId);
        } else {
            ChatRoomGiftDao.deleteChatroomGiftsInRange(presenter.context, bannerId, start, end);
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    protected void onFailure() {

    }

    @Override
    protected void onError(String s, int i) {

    }
}
