/*
 * Timer action that requests a new Rong token for the owning callback's user and passes the
 * response to TokenRefreshCallback.
 */
package com.cybetra.yami.common.utils;

import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.http.HttpClientManager;

import rx.functions.Action1;

class RongTokenRetryTask implements Action1<Long> {
    RongTokenRetryTask(RongConnectCallback outer) {
      this.owner = outer;
    }

    final RongConnectCallback owner;

  @Override
  public void call(Long o) {
    // Any exception raised while building or binding the request is caught and dropped, so the
    // timer action never throws.
    try {
      LifecycleSubscriber lifecycleSubscriber = new LifecycleSubscriber();
      String portait = "";String nickNaem = ""; String id = "";
      // With no user, portrait, nickname and id are all sent as empty strings.
      if (this.owner.user != null) {
        portait = this.owner.user.headPortraitUrl;
        nickNaem = this.owner.user.nickName;
        id = this.owner.user.customerId;
      }
      lifecycleSubscriber.bindLifecycle(HttpClientManager.getApiService().getRongToken(portait, nickNaem, id), new TokenRefreshCallback(this));
    } catch (Exception exception) {}
  }
}
