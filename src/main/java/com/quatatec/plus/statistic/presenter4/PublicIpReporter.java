/*
 * A Runnable that fetches the public IP, logs it, and stores it in shared preferences under
 * "public_net_ip" using the owning LoginPresenter's context. The store is skipped when that
 * context is null.
 */
package com.quatatec.plus.statistic.presenter4;

import android.content.Context;

import com.cybetra.yami.common.utils.IpAddressFetcher;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.SpHelper;

class PublicIpReporter implements Runnable {
    final LoginPresenter owner;

    PublicIpReporter(LoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        String publicIp = IpAddressFetcher.getPublicIp();
        LogUtils.debug("ips=" + publicIp);
        Context context = owner.context;
        if (context != null) {
            SpHelper.putString(context, "public_net_ip", publicIp);
        }
    }
}
