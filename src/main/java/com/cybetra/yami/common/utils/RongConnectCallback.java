/*
 * Handles the outcome of a Rong IM connection attempt for one user. Success posts the returned
 * string on the event bus under "rc_connect_success". Failures schedule follow-up work five
 * seconds later on an Rx timer, picking a token-refresh task or a separate retry task by error
 * code.
 */
package com.cybetra.yami.common.utils;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.ui.user.bean.User;

import io.rong.imlib.RongIMClient;

import java.util.concurrent.TimeUnit;

import rx.Observable;

final class RongConnectCallback extends RongIMClient.ConnectCallback {
  RongConnectCallback(User paramUser) {
      this.user = paramUser;
  }
  
  final User user;

  public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus paramDatabaseOpenStatus) {}
  
  public void onError(RongIMClient.ConnectionErrorCode paramConnectionErrorCode) {
      // An incorrect token leads to RongTokenRetryTask, which requests a new token with this
      // callback's user.
      if (paramConnectionErrorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
          Observable.timer(5L, TimeUnit.SECONDS).subscribe(new RongTokenRetryTask(this));
    } else {
      // An already existing connection needs no follow-up, so nothing is scheduled.
      if (paramConnectionErrorCode == RongIMClient.ConnectionErrorCode.RC_CONNECTION_EXIST)
        return; 
       Observable.timer(5L, TimeUnit.SECONDS).subscribe(new RongReconnectTask(this));
    } 
  }
  
  public void onSuccess(String paramString) {
    EventBusUtils.post("rc_connect_success", paramString);
  }
}
