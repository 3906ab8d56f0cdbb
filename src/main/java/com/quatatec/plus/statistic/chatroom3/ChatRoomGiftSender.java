/*
 * Sends chat-room gift messages off the caller's thread through a lazily created singleton that
 * owns a three-thread pool. Each call stamps the bean with the chat-room conversation category and
 * the current IM user, and adds a message identifier when none is set. It then serializes the bean
 * to JSON, wraps it in a gift message object and hands it to the chat-room manager.
 */
package com.quatatec.plus.statistic.chatroom3;

import android.text.TextUtils;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftObject;
import com.cybetra.yami.ui.live.im.utils.ChatRoomManager;
import com.cybetra.yami.ui.live.im.utils.ImUserState;

import io.rong.imlib.model.Conversation;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ChatRoomGiftSender {
  /**
   * Volatile so that the double-checked lock in getInstance publishes a fully built instance to
   * other threads.
   */
  private static volatile ChatRoomGiftSender instance;
  private ExecutorService executor;

  private ChatRoomGiftSender() {
    executor = Executors.newFixedThreadPool( 3 );
  }

  public static ChatRoomGiftSender getInstance() {
    if ( instance == null ) {
      synchronized ( ChatRoomGiftSender.class ) {
        if ( instance == null ) {
          instance = new ChatRoomGiftSender();
        }
      }
    }
    return instance;
  }

  /**
   * Returns at once, because the null and zero-type check runs on the pool, so a rejected bean is
   * dropped silently. With three worker threads, two calls can be sent in either order.
   */
  public void sendGiftMessage( BaseBean baseBean ) {
    executor.execute( () -> {

      if ( baseBean == null || baseBean.type == 0 ) {
        return;
      }

      baseBean.setCategoryId( Conversation.ConversationType.CHATROOM.getValue() );
      baseBean.setSendUser( ImUserState.getCurrentUser() );
      baseBean.setType( baseBean.type );
      if ( TextUtils.isEmpty( baseBean.getMsgIdentifier() ) ) {
        // The identifier is "A", then the device id, then the current millis; for example, device
        // id x9 at time 1234 gives "Ax91234".
        baseBean.setMsgIdentifier( "A" + ImUserState.getDeviceId() + System.currentTimeMillis() );
      }
      MessageGiftObject messageGiftObject = MessageGiftObject.obtain( GsonUtils.toJson(
        baseBean ) );
      ChatRoomManager.sendMessage( messageGiftObject );

    } );

  }
}
