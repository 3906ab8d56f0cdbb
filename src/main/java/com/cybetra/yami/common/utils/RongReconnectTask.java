/*
 * Timer action that, when fired, only calls AuthSession.syncUserToStatistics; the tick value and
 * owner are not read.
 */
package com.cybetra.yami.common.utils;

import rx.functions.Action1;

class RongReconnectTask implements Action1<Long> {
    RongReconnectTask(RongConnectCallback outer) {
      this.owner = outer;
    }

    final RongConnectCallback owner;

    @Override
    public void call(Long o) {
        AuthSession.syncUserToStatistics();
    }
}
