/*
 * Every ten seconds, turns the timer's pending count into one local welcome message of type 301
 * whose content is the count. The message is fed to the chat-room receive listener as if it had
 * arrived, and the count is then reset. The handler re-posts itself after every tick, even an
 * empty one, so the ticks continue until reset removes the queued message.
 */
package com.quatatec.plus.statistic.chatroom3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.quatatec.lib_component_common.im.MessageWelcomeBean;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.ui.live.im.messagebean.MessageTextBean;
import com.cybetra.yami.ui.live.im.utils.ChatRoomManager;

class WelcomeMessageHandler extends Handler {
  final WelcomeMessageTimer owner;


  WelcomeMessageHandler( WelcomeMessageTimer timer, Looper looper ) {
    super( looper );
    this.owner = timer;
  }


  @Override
  public void handleMessage( Message msg ) {
    super.handleMessage( msg );
    if ( msg.what == 1 ) {
      // Nothing is emitted when no arrivals were counted. For example, 3 increments within one
      // window produce one message with content "3".
      if ( owner.pendingCount > 0 ) {
        MessageWelcomeBean messageBean = new MessageWelcomeBean();
        String content = owner.pendingCount + "";
        messageBean.setContent( content );
        messageBean.setShow( true );
        messageBean.setType( 301 );
        io.rong.imlib.model.Message rongMessage =
            ChatRoomManager.buildTextMessage( MessageTextBean.obtain(
                GsonUtils.toJson( messageBean ) ) );
        ChatRoomManager.receiveListener.onReceived( rongMessage, 0 );
        owner.pendingCount = 0;
      }
      owner.handler.sendEmptyMessageDelayed( 1, 10000 );
    }
  }
}
