/*
 * Holds the chat-room messages for a RecyclerView and picks a row layout for each message.
 * Messages are kept oldest first in one list that grows through addMessage and shrinks through the
 * remove, clear and trim methods, each of which notifies the RecyclerView. getItemViewType turns a
 * message's numeric type into a layout resource id, and onCreateViewHolder switches on that same
 * id to inflate the layout and wrap it in the matching holder. Subclasses supply onBindViewHolder
 * and read the shared messages and context fields directly.
 */
package com.quatatec.plus.statistic.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.plus.statistic.welcome.WelcomeMessageViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.im.messageview.AnchorInfoViewHolder;
import com.cybetra.yami.ui.live.im.messageview.AttentionViewHolder;
import com.cybetra.yami.ui.live.im.messageview.EmojiViewHolder;
import com.cybetra.yami.ui.live.im.messageview.GiftAnimationViewHolder;
import com.cybetra.yami.ui.live.im.messageview.GiftBalloonViewHolder;
import com.cybetra.yami.ui.live.im.messageview.GiftViewHolder;
import com.cybetra.yami.ui.live.im.messageview.GuessGameViewHolder;
import com.cybetra.yami.ui.live.im.messageview.ImageMessageViewHolder;
import com.cybetra.yami.ui.live.im.messageview.MergeGiftViewHolder;
import com.cybetra.yami.ui.live.im.messageview.MessageViewHolder;
import com.cybetra.yami.ui.live.im.messageview.QuestionViewHolder;
import com.cybetra.yami.ui.live.im.messageview.RedPacketResultViewHolder;
import com.cybetra.yami.ui.live.im.messageview.RedPacketViewHolder;
import com.cybetra.yami.ui.live.im.messageview.SystemMessageViewHolder;
import com.cybetra.yami.ui.live.im.messageview.TextMessageViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract because binding is left to subclasses, which decide what happens when a row is shown.
 */
public abstract class BaseMessageAdapter extends RecyclerView.Adapter<MessageViewHolder> {

  /**
   * Ordered oldest first, since addMessage appends and trimToLimit drops from the front. Positions
   * in this list are the adapter positions.
   */
  List<BaseBean> messages;
  Context context;

  /**
   * Package-private, so only adapters in this package can extend it. The list starts empty and the
   * context is kept for inflating rows.
   */
  BaseMessageAdapter(Context context) {
    this.context = context;
    this.messages = new ArrayList<>();
  }


  /**
   * Appends at the end and announces only that one new last position, so rows already shown are
   * left alone.
   */
  public void addMessage(BaseBean message) {
    messages.add(message);
    notifyItemInserted(messages.size() - 1);
  }

  /**
   * Walks the list by index and removes both kinds of attention message. After a removal, i is
   * stepped back so the element that slid into slot i is checked next. For example, [attention,
   * attention, text] removes index 0, checks the new index 0, removes it again, then keeps the
   * text item.
   */
  public void removeAttentionMessages() {
    int i = 0;
    while (i >= 0 && i < messages.size()) {
      int msgType = messages.get(i).getType();
      if (msgType == ChatRoomMessageType.ATTENTION_TYPE.getType() || msgType == ChatRoomMessageType.ATTENTION_SENDGIFT_TYPE.getType()) {
        messages.remove(i);
        i--;
      }
      i++;
    }
    // One full refresh after the walk, because any number of positions may have shifted.
    notifyDataSetChanged();
  }

  /**
   * Same step-back walk as removeAttentionMessages, but the message is compared with each type
   * passed in. An empty argument list removes nothing and still refreshes.
   */
  public void removeMessagesOfTypes(int... types) {
    int i = 0;
    while (i >= 0 && i < messages.size()) {
      int msgType = messages.get(i).getType();
      for (int type : types) {
        if (msgType == type) {
          messages.remove(i);
          i--;
        }
      }
      i++;
    }
    notifyDataSetChanged();
  }

  public void clearMessages() {
    messages.clear();
    notifyDataSetChanged();
  }


  /**
   * Hands out the adapter's own list. Changes made through it are not announced to the
   * RecyclerView unless the caller notifies it.
   */
  public List<BaseBean> getMessages() {
    return messages;
  }

  // keeps only the latest 1000 messages
  public void trimToLimit() {
    // Keeps the newest 1000: with 1005 messages, indices 5 to 1004 stay. The oldest are removed
    // from the list itself.
    if (messages.size() > 1000) {
      messages.subList(0, messages.size() - 1000).clear();
      // A full refresh, because every remaining message moves to a lower position.
      notifyDataSetChanged();
    }
  }

  @Override
  public int getItemCount() {
    return messages.size();
  }

  /**
   * Returns a layout resource id as the view type so onCreateViewHolder can inflate that id
   * directly. Checks run in order and the first match wins. Both the 306 group and the 310 group
   * share the game-guess layout. Any type not listed gives -1.
   */
  @Override
  public int getItemViewType(int position) {
    BaseBean msg = messages.get(position);
    int msgType = msg.getType();
    if (msgType == 1 || msgType == 22 || msgType == 21 || msgType == 61 || msgType == 54 || msgType == 55 || msgType == 305) {
      return R.layout.msg_item_chat_room_text;
    }

    if (msgType == ChatRoomMessageType.EMOJI_IAMGE_TYPE.getType()) {
      return R.layout.msg_item_chat_room_emoji_image;
    }

    if (msgType == 60 || msgType == 62) {
      return R.layout.msg_item_chat_room_attention;
    }
    if (msgType == 112 || msgType == 24 || msgType == 25 || msgType == 63 || msgType == 110 ||
            msgType == 403 || msgType == 64 || msgType == 107 || msgType == 315 || msgType == 65 ||
            msgType == 317 || msgType == 330 || msgType == 318 || msgType == 66 || msgType == 68 ||
            msgType == 316 || msgType == 406) {
        return R.layout.msg_item_chat_room_system;
    }
    if (msgType == 23) {
      return R.layout.msg_item_chat_room_img;
    }
    if (msgType == 210 || msgType == 203 || msgType == 212 || msgType == 405) {
      return R.layout.msg_item_chat_room_gift;
    }
    if (msgType == 205 || msgType == 206) {
      return R.layout.msg_item_chat_room_red_packet;
    }
    // Matches 301 or the type held by the ENTER_TYPE constant, and both use the same welcome
    // layout.
    if (msgType == 301 || msgType == ChatRoomMessageType.ENTER_TYPE.getType()) {
      return R.layout.msg_item_chat_room_welcome_2;
    }
    if (msgType == 306) {
      return R.layout.msg_item_chat_room_game_guess;
    }
    if (msgType == 308 || msgType == 309) {
      return R.layout.msg_item_chat_room_gift2;
    }
    if (msgType == 310) {
      return R.layout.msg_item_chat_room_game_guess;
    }
    if (msgType == 204) {
      return R.layout.msg_item_chat_room_record;
    }
    if (msgType == 67) {
      return R.layout.msg_item_chat_room_gift3;
    }
    if (msgType == 235) {
      return R.layout.msg_item_chat_room_question;
    }
    if (msgType == 69) {
      return R.layout.msg_item_chat_room_attention_fans;
    }
    if (msgType == 70) {
      return R.layout.msg_item_chat_room_loacal_red_package;
    }
    return -1;
  }

  /**
   * Each case inflates the very layout id it matched and pairs it with one holder class. For
   * example, the record layout goes with GiftBalloonViewHolder and the text layout with
   * TextMessageViewHolder. A view type not listed here leaves holder at its initial value.
   */
  @Override
  public @NonNull MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    MessageViewHolder holder = null;
    switch (viewType) {
      case R.layout.msg_item_chat_room_text:
        holder = new TextMessageViewHolder(inflate(R.layout.msg_item_chat_room_text, parent));
        break;
      case R.layout.msg_item_chat_room_emoji_image:
        holder = new EmojiViewHolder(inflate(R.layout.msg_item_chat_room_emoji_image, parent));
        break;
      case R.layout.msg_item_chat_room_attention:
        holder = new AttentionViewHolder(inflate(R.layout.msg_item_chat_room_attention, parent));
        break;
      case R.layout.msg_item_chat_room_system:
        holder = new SystemMessageViewHolder(inflate(R.layout.msg_item_chat_room_system, parent));
        break;
      case R.layout.msg_item_chat_room_attention_fans:
        holder = new AnchorInfoViewHolder(inflate(R.layout.msg_item_chat_room_attention_fans, parent));
        break;
      case R.layout.msg_item_chat_room_img:
        holder = new ImageMessageViewHolder(inflate(R.layout.msg_item_chat_room_img, parent));
        break;
      case R.layout.msg_item_chat_room_red_packet:
        holder = new RedPacketResultViewHolder(inflate(R.layout.msg_item_chat_room_red_packet, parent));
        break;
      case R.layout.msg_item_chat_room_loacal_red_package:
        holder = new RedPacketViewHolder(inflate(R.layout.msg_item_chat_room_loacal_red_package, parent));
        break;
      case R.layout.msg_item_chat_room_gift:
        holder = new GiftAnimationViewHolder(inflate(R.layout.msg_item_chat_room_gift, parent));
        break;
      case R.layout.msg_item_chat_room_gift2:
        holder = new GiftViewHolder(inflate(R.layout.msg_item_chat_room_gift2, parent));
        break;
      case R.layout.msg_item_chat_room_welcome_2:
        holder = new WelcomeMessageViewHolder(inflate(R.layout.msg_item_chat_room_welcome_2,parent));
        break;
      case R.layout.msg_item_chat_room_record:
        holder = new GiftBalloonViewHolder(inflate(R.layout.msg_item_chat_room_record, parent));
        break;
      case R.layout.msg_item_chat_room_game_guess:
        holder = new GuessGameViewHolder(inflate(R.layout.msg_item_chat_room_game_guess, parent));
        break;
      case R.layout.msg_item_chat_room_gift3:
        holder = new MergeGiftViewHolder(inflate(R.layout.msg_item_chat_room_gift3, parent));
        break;
        case R.layout.msg_item_chat_room_question:
            holder = new QuestionViewHolder(inflate(R.layout.msg_item_chat_room_question, parent));
            break;
    }
    return holder;
  }

  /**
   * Passes the parent so the row gets its layout params, with attachToRoot false because the
   * RecyclerView adds the view itself.
   */
  private View inflate(int layoutId, ViewGroup viewGroup) {
    return LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
  }

}
