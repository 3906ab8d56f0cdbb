/*
 * Receives a refreshed Rong token: a non-empty token is written onto the owning callback's user,
 * which is then saved as the current session user. Success and failure both end with
 * AuthSession.syncUserToStatistics.
 */
package com.cybetra.yami.common.utils;

import android.text.TextUtils;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.User;

class TokenRefreshCallback extends HttpCallback<String> {
  TokenRefreshCallback(RongTokenRetryTask outer) {
      this.outer = outer;
  }

    final RongTokenRetryTask outer;

    @Override
    protected void onSuccess(String token) {
        // A null or empty token leaves the stored user untouched but still reaches the sync below.
        if (!TextUtils.isEmpty(token)) {
            User tempUser = this.outer.owner.user;
            tempUser.tokenCode = token;
            AuthSession.setCurrentUser(tempUser);
        }
        AuthSession.syncUserToStatistics();
    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void onFailure(String errorMessage, int errorCode) {
        AuthSession.syncUserToStatistics();
    }

    @Override
    public void onPrepare() {

    }
}
