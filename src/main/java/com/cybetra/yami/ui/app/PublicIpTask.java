/*
 * Looks up the public IP with IpAddressFetcher, logs it under the tag "test" and stores it in
 * shared preferences as public_net_ip.
 */
package com.cybetra.yami.ui.app;

import android.util.Log;

import com.cybetra.yami.common.utils.IpAddressFetcher;
import com.cybetra.yami.common.utils.SpHelper;

class PublicIpTask implements Runnable {

    final SplashActivity activity;

    PublicIpTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String data = IpAddressFetcher.getPublicIp();
        Log.i("test", "ips=" + data);
        SpHelper.putString(activity, "public_net_ip", data);
    }
}
