/*
 * Listens for connectivity broadcasts and turns each one into event-bus messages. A network-type
 * update is posted on every broadcast; then, if the broadcast carries network info, a reopen
 * message follows for a connected, available Wi-Fi or mobile link, or a close message for any
 * other state.
 */
package com.cybetra.yami.ui.live.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcelable;
import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;

public class NetworkConnectChangedReceiver extends BroadcastReceiver {
    /**
     * Starts at -2 before any broadcast has carried network info, and takes the type of each
     * network info that arrives.
     */
    private int lastNetworkType = -2;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() == ConnectivityManager.CONNECTIVITY_ACTION) {
            NetworkUtils.isConnected();
            // Posted before the extra is inspected, so listeners get the type update even when the
            // broadcast has no network info attached.
            EventBusUtils.post("ON_ROOM_NET_WORK_INFO_CHANGE", NetworkUtils.getNetworkType());
            Parcelable parcelableExtra = intent
                    .getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (null != parcelableExtra) {
                NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                NetworkInfo.State state = networkInfo.getState();
                // A network that reports CONNECTED but is not available counts as disconnected and
                // takes the close branch.
                boolean isConnected = state == NetworkInfo.State.CONNECTED && networkInfo.isAvailable();
                if (isConnected) {
                    // Connected networks of other types post neither a reopen nor a close message.
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI ||  networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        EventBusUtils.post("ON_ROOM_NET_WORK_INFO_REOPEN", "");
                        Log.e("123qwe","连上");
                    }

                } else {
                    EventBusUtils.post("ON_ROOM_NET_WORK_INFO_CLOSE", "");
                    Log.e("123qwe","断开");
                }
                lastNetworkType = networkInfo.getType();
            }
        }
    }
}
