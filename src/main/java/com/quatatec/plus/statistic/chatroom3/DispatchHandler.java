/*
 * Main-looper handler that passes the parse results posted by MessageDispatcher's worker threads
 * to that dispatcher's listener.
 */
package com.quatatec.plus.statistic.chatroom3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class DispatchHandler extends Handler {
  final MessageDispatcher owner;


  DispatchHandler( MessageDispatcher dispatcher, Looper looper ) {
    super( looper );
    this.owner = dispatcher;
  }


  @Override
  public void handleMessage( Message msg ) {
    super.handleMessage( msg );
    // The listener is read at delivery time, so results that arrive after clearListener are
    // dropped.
    if ( msg.what == 1 && owner.listener != null ) {
      owner.listener.onResult( (MessageDispatcher.DispatchResult) msg.obj );
    }
  }
}
