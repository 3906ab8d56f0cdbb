/*
 * Throttles room rank requests through a singleton. scheduleRankRequest queues one request two
 * seconds ahead on the main looper, and RankRequestHandler then clears the requesting flag and
 * calls requestRank. While a request is queued, further schedule calls are ignored, so the room id
 * from the first call wins. release drops the HTTP subscriber, and requestRank builds a new one
 * when needed.
 */
package com.quatatec.plus.statistic.chatroom3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

public class RoomRankLoader {
  private static volatile RoomRankLoader instance;
  private LifecycleSubscriber        httpClient;
  private Handler                    handler;
  /**
   * Package-private so that RankRequestHandler can clear it; it is true while a request is waiting
   * in the handler.
   */
  boolean requesting;


  private RoomRankLoader() {
    httpClient = new LifecycleSubscriber();
    handler = new RankRequestHandler( this, Looper.getMainLooper() );
  }

  public static RoomRankLoader getInstance() {
    if ( instance == null ) {
      synchronized ( RoomRankLoader.class ) {
        if ( instance == null ) {
          instance = new RoomRankLoader();
        }
      }
    }
    return instance;
  }

  public void release() {
    if ( httpClient != null ) {
      httpClient.onDestroy();
    }
    httpClient = null;
  }

  public void scheduleRankRequest( String roomId ) {
    if ( requesting ) {
      return;
    }
    // Removes any earlier queued request so that only this one is pending.
    handler.removeMessages( 1 );
    requesting = true;
    final Message message = handler.obtainMessage();
    message.what = 1;
    message.obj = roomId;
    handler.sendMessageDelayed( message, 2000 );
  }

  final void requestRank( String roomId ) {
    // Skipped silently when there is no customer id. requesting was already cleared, so a later
    // schedule call tries again.
    if ( AuthSession.hasCustomerId() ) {
      HashMap<String, String> data = new HashMap<>();
      data.put( "roomId", roomId );
      RequestBody body = HttpClientManager.toRequestBody( data );
      if ( httpClient == null ) {
        httpClient = new LifecycleSubscriber();
      }
      httpClient.bindLifecycle( HttpClientManager.getApiD().getRoomRankInfo( body ),
        new RoomRankCallback( this ) );
    }
  }
}
