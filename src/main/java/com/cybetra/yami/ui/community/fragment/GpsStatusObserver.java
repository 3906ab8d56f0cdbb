/*
 * When the observed content changes, reads whether the "gps" provider is enabled from the nearby
 * fragment's location manager and posts that boolean under the "GPS_ENABLED" tag through
 * EventBusUtils.
 */
package com.cybetra.yami.ui.community.fragment;

import android.database.ContentObserver;
import android.os.Handler;

import com.quatatec.plus.statistic.gift2.EventBusUtils;

class GpsStatusObserver extends ContentObserver {
    final HomeNearbyUserListFragment fragment;

    /**
     * The handler passed to the superclass decides which thread onChange runs on.
     */
    GpsStatusObserver(HomeNearbyUserListFragment fragmentParam, Handler handler) {
        super(handler);

        this.fragment = fragmentParam;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);

        //GPS开关变化时发出当前状态
        EventBusUtils.post("GPS_ENABLED", fragment.locationManager.isProviderEnabled("gps"));
    }
}
