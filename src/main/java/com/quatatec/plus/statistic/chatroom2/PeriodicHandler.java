/*
 * Drives the free-gift poll. Each message with what 1 calls requestFreeGift and queues another
 * message on owner.handler after owner.interval ms, so a single initial message starts an ongoing
 * cycle.
 */
package com.quatatec.plus.statistic.chatroom2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class PeriodicHandler extends Handler {

  final ReceiveFreeGiftPresenter owner;

  PeriodicHandler(ReceiveFreeGiftPresenter owner, Looper looper) {
    super(looper);
    this.owner = owner;
  }

  @Override
  public void handleMessage(Message msg) {

    super.handleMessage(msg);

    // 执行一次后按间隔重新排队
    if (msg.what == 1) {
      owner.requestFreeGift();
      owner.handler.sendEmptyMessageDelayed(1, owner.interval);
    }
  }
}
