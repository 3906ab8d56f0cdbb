/*
 * Adapter for the unread-message view that binds each row with the live-room callback and marks
 * the message read the first time it is shown.
 */
package com.quatatec.plus.statistic.adapter2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.cybetra.yami.ui.live.im.messageview.MessageViewHolder;

/**
 * Description:未读消息View的适配器 <p>
 */
public class UnreadMessageAdapter extends BaseMessageAdapter {

  LiveRoomContract.LiveRoomPresenterView callback;

  public UnreadMessageAdapter(Context context, LiveRoomContract.LiveRoomPresenterView callback) {
    super(context);
    this.callback = callback;
  }


  /**
   * Binding happens before marking, so the holder still sees the message's unread state.
   */
  @Override
  public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
    BaseBean message = messages.get(position);
    holder.bind(context, message, callback);
    markAsRead(message);
  }

  /**
   * Acts only on the first call for a given message. clearContent runs once and the flag is set,
   * so later rebinds of the same message do nothing here.
   */
  public void markAsRead(BaseBean message) {
    if(!message.isRead()) {
      callback.clearContent();
      message.setRead(true);
    }
  }
}
