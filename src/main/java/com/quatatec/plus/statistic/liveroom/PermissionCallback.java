/*
 * Receives the permission result. A grant starts a music cursor loader on the presenter's
 * activity, and a denial posts the stored message through EventBusUtils.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.listener.MusicCacheListener;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.ui.live.utils.loader.MusicCursorCallback;

import io.reactivex.functions.Consumer;

class PermissionCallback implements Consumer<Boolean> {
    final LivePermissionPresenter host;
    final String permissionMessage;
    final MusicCacheListener permissionCallback;

    PermissionCallback(LivePermissionPresenter livePermissionPresenter, MusicCacheListener musicCacheListener, String str) {
        this.host = livePermissionPresenter;
        this.permissionCallback = musicCacheListener;
        this.permissionMessage = str;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            LivePermissionPresenter livePermissionPresenter = this.host;
            // initLoader with id 0 returns the existing loader if one was already made for that
            // id, so forceLoad is what starts a fresh load on a repeat grant. The grant path uses
            // the presenter's activity field, not the activity the permission was requested from.
            // The loader is stored on the host so it stays referenced after this call.
            livePermissionPresenter.loader = livePermissionPresenter.activity.getLoaderManager().initLoader(0, null, new MusicCursorCallback(this.host.context, this.permissionCallback));
            this.host.loader.forceLoad();
            return;
        }
        EventBusUtils.sendMessage(3, this.permissionMessage);
    }
}
