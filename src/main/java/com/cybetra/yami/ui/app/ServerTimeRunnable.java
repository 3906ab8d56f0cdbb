/*
 * Saves the latest server timestamp and the local clock offset, and resets the per-customer
 * first-recharge dialog flags when the server date moves to a new day.
 */
package com.cybetra.yami.ui.app;

import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.UserCache;
import com.cybetra.yami.ui.payorder.bean.TimeStamp;
import com.cybetra.yami.ui.user.utils.UserPrefs;

// 处理服务器时间并持久化
class ServerTimeRunnable implements Runnable {
    final ServerTimeCallback callback;
    final TimeStamp timeStamp;

    ServerTimeRunnable(ServerTimeCallback callback, TimeStamp timeStamp) {
        this.callback = callback;
        this.timeStamp = timeStamp;
    }

    @Override
    public void run() {
        long lastServerDate = Hawk.get("SERVER_DATE_TIMESTAMP", 0L);
        // Resets on the first stored value (0) or on a later timestamp of a different day; e.g.
        // stored yesterday 22:00, new today 08:00 resets, while a same-day or older one does not.
        if ((timeStamp.timestamp > lastServerDate && !DateUtils.isSameDayMillis(timeStamp.timestamp, lastServerDate)) || lastServerDate == 0L) {
            Hawk.put("FIRST_RECHARGE_DIALOG_SHOWED_THIS_TIME" + AuthSession.getCustomerId(), false);
            Hawk.put("FIRST_RECHARGE_DIALOG_SHOW_COUNT" + AuthSession.getCustomerId(), 0);
        }
        Hawk.put("SERVER_DATE_TIMESTAMP", timeStamp.timestamp);
        // Local minus server time, so a device clock 5000 ms ahead gives an offset of +5000.
        long offset = System.currentTimeMillis() - timeStamp.timestamp;
        UserCache.getInstance().setUserId(offset);
        UserPrefs.saveTimeOffset(callback.activity, offset);
    }
}
