/*
 * A Runnable that fetches the public IP and logs it. If the presenter still has a context, it
 * stores the IP with SpHelper under public_net_ip. With a null context the value is only logged.
 */
package com.quatatec.plus.statistic.presenter4;

import android.content.Context;
import android.util.Log;

import com.cybetra.yami.common.utils.IpAddressFetcher;
import com.cybetra.yami.common.utils.SpHelper;

class IpFetchTask implements Runnable {
    final EventPresenter host;

    IpFetchTask(EventPresenter eventPresenter) {
        this.host = eventPresenter;
    }

    @Override
    public void run() {
        String ips = IpAddressFetcher.getPublicIp();
        Log.i("test", "ips=" + ips);
        Context context = this.host.context;
        if (context != null) {
            SpHelper.putString(context, "public_net_ip", ips);
        }
    }
}
