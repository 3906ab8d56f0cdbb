/*
 * Handles a tap on the update prompt's confirm button: online, it requests storage permission on
 * the way to the download; offline, it only shows a toast.
 */
package com.cybetra.yami.common.update;

import android.view.View;

import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.quatatec.plus.statistic.update.UpdateCallback;
import com.cybetra.yami.common.utils.NetworkUtils2;

class DownloadClickListener implements View.OnClickListener {
    final UpdateAgent.DefaultUpdateDialog host;
    final UpdateCallback callback;

    DownloadClickListener(UpdateAgent.DefaultUpdateDialog host, UpdateCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtils2.isNetworkAvailable(host.activity)) {
            // The callback is passed along so that PermissionResultConsumer can call update() once
            // permission is granted.
            host.requestPermission(callback);
        } else {
            ToastUtils.show("");
        }
    }
}
