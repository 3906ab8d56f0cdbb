/*
 * Stores a global ban flag from a string response in app preferences. Only success writes;
 * failure, start and finish do nothing.
 */
package com.quatatec.plus.statistic.chat;

import android.text.TextUtils;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.AppPrefs;

class GlobalBanCallback extends HttpCallback {

    final ConversationPresenter presenter;

    GlobalBanCallback(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onFailure(String msg) {
    }

    @Override
    protected void onSuccess(Object result) {
        // The raw result is cast to String, so a body of another type fails here.
        saveGlobalBanFlag((String) result);
    }

    protected void saveGlobalBanFlag(String result) {
        // Stores true only when the result equals "1". Null, "0" or any other string store false,
        // since TextUtils.equals accepts null.
        AppPrefs.getInstance().putBoolean("LIVE_IS_GLOBE_BAN", TextUtils.equals("1", result));
    }

    @Override
    protected void onStart() {
    }

    @Override
    public void onFinish() {
    }
}
