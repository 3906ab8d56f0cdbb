/*
 * Stores the global-ban flag for RedPointPresenter in AppPrefs. Start, end and failure are
 * overridden as empty, so the request shows no loading and a failure writes nothing.
 */
package com.quatatec.plus.statistic.presenter4;

import android.text.TextUtils;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.AppPrefs;

class GlobalBanSubscriber extends HttpCallback {
  final RedPointPresenter presenter;

  GlobalBanSubscriber(RedPointPresenter redPointPresenter) {
    this.presenter = redPointPresenter;
  }

  @Override
  protected void onSuccess(Object obj) {
    // The answer is cast to String, so any body of another type throws ClassCastException.
    saveGlobeBan((String) obj);
  }

  protected void saveGlobeBan(String str) {
    // Only the exact text "1" stores true; "0", "true" or null store false.
    AppPrefs.getInstance().putBoolean("LIVE_IS_GLOBE_BAN", TextUtils.equals("1", str));
  }

  @Override
  public void onRequestStart() {
  }

  @Override
  protected void onFailure(String str) {
  }

  @Override
  protected void onRequestEnd() {
  }
}
