/*
 * Parses IM messages into BaseBeans on a three-thread pool. Each non-null result is posted, with
 * the original message and a flag, to the main thread, where DispatchHandler passes it to the
 * listener. Because three workers run in parallel, results can reach the listener in a different
 * order from the dispatch calls. shutdown stops new work and makes queued tasks return early.
 * cancelPending drops results that were posted but not yet delivered.
 */
package com.quatatec.plus.statistic.chatroom3;

import android.os.Handler;
import android.os.Looper;

import com.quatatec.lib_component_common.im.BaseBean;

import io.rong.imlib.model.Message;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MessageDispatcher {
  private Handler handler = new DispatchHandler( this, Looper.getMainLooper() );
  DispatchListener listener;
  private boolean cancelled = false;
  private ExecutorService executor;

  public MessageDispatcher( DispatchListener listener ) {
    this.listener = listener;
    executor = Executors.newFixedThreadPool( 3 );
  }

  /**
   * A message whose parse returns null produces no callback.
   */
  public void dispatch( Message message, int left, boolean show ) {
    if ( executor.isShutdown() ) return;
    executor.execute( () -> {
      if ( cancelled ) return;
      BaseBean baseBean = ChatMessageHelper.parseMessage( message, left );
      if ( baseBean != null ) {
        android.os.Message m = android.os.Message.obtain();
        m.what = 1;
        m.obj = new DispatchResult( baseBean, message, show );
        handler.sendMessage( m );
      }

    } );
  }

  public void shutdown() {
    if ( executor != null ) {
      cancelled = true;
      executor.shutdown();
    }
  }

  public void clearListener() {
    listener = null;
  }

  public void cancelPending() {
    handler.removeMessages( 1 );
  }

  public interface DispatchListener {
    void onResult( DispatchResult dr );
  }

  public static class DispatchResult {
    public BaseBean bean;
    public Message rongMessage;
    public boolean isLast;

    public DispatchResult( BaseBean baseBean, Message message, boolean isLast ) {
      bean = baseBean;
      rongMessage = message;
      this.isLast = isLast;
    }
  }
}
