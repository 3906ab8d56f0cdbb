/*
 * Stores the global ban state for live features. On success it writes LIVE_IS_GLOBE_BAN to
 * AppPrefs. Failure, finish and release do nothing, so a failed request leaves the previously
 * stored value in place.
 */
package com.quatatec.plus.statistic.chat;

import android.text.TextUtils;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.AppPrefs;

class GlobeBanObserver extends HttpCallback<String> {
    final ChatPresenter owner;

    GlobeBanObserver(ChatPresenter owner) {
        this.owner = owner;
    }

    @Override
    protected void onSuccess(String str) {
        saveGlobeBanFlag(str);
    }

    @Override
    protected void onFinished() {
    }

    @Override
    protected void onFailure(String result) {
    }

    @Override
    public void onRelease() {
    }

    /**
     * Only the exact string "1" stores true; any other value, including null, stores false.
     */
    protected void saveGlobeBanFlag(String str) {
        AppPrefs.getInstance().putBoolean("LIVE_IS_GLOBE_BAN", TextUtils.equals("1", str));
    }
}
