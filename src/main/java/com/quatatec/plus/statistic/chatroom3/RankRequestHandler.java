/*
 * Runs, on the main looper, the delayed rank request that RoomRankLoader queued.
 */
package com.quatatec.plus.statistic.chatroom3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class RankRequestHandler extends Handler {
  final RoomRankLoader owner;


  RankRequestHandler( RoomRankLoader loader, Looper looper ) {
    super( looper );
    this.owner = loader;
  }


  @Override
  public void handleMessage( Message msg ) {
    super.handleMessage( msg );
    if ( msg.what == 1 ) {
      // Cleared before the request is made, so the next scheduleRankRequest can queue again even
      // if this request fails.
      owner.requesting = false;
      owner.requestRank( (String)msg.obj );
    }
  }
}
