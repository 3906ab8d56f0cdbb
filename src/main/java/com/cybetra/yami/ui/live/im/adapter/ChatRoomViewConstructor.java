/*
 * Keeps the chat room message list and maps each message type to an item layout and a holder for a
 * RecyclerView. getItemViewType returns a layout resource ID, and onCreateViewHolder switches on
 * the same IDs to inflate that layout and build the matching holder. Holders that show sender
 * relations get the shared relationShips list, which setRelationShips refills in place. The add,
 * remove, clear and trim methods change messages and then notify the RecyclerView, which expects
 * those notifications on the main thread.
 */
package com.cybetra.yami.ui.live.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.RelationShipsBean;
import com.cybetra.yami.ui.chatroom.view.im.messageview.MessageUserEnterView;
import com.cybetra.yami.ui.live.im.messageview.BaseMsgView;
import com.cybetra.yami.ui.live.im.messageview.MessageAttentionFansView;
import com.cybetra.yami.ui.live.im.messageview.MessageAttentionView;
import com.cybetra.yami.ui.live.im.messageview.MessageChatRoomGameView;
import com.cybetra.yami.ui.live.im.messageview.MessageChatRoomGiftView;
import com.cybetra.yami.ui.live.im.messageview.MessageEmojiImageView;
import com.cybetra.yami.ui.live.im.messageview.MessageGiftView;
import com.cybetra.yami.ui.live.im.messageview.MessageImageView;
import com.cybetra.yami.ui.live.im.messageview.MessageLocalRedPacketView;
import com.cybetra.yami.ui.live.im.messageview.MessageMergeGiftView;
import com.cybetra.yami.ui.live.im.messageview.MessageQuestionView;
import com.cybetra.yami.ui.live.im.messageview.MessageRecordView;
import com.cybetra.yami.ui.live.im.messageview.MessageRedPacketView;
import com.cybetra.yami.ui.live.im.messageview.MessageSystemView;
import com.cybetra.yami.ui.live.im.messageview.MessageTextView;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ChatRoomViewConstructor extends RecyclerView.Adapter<BaseMsgView> {
    Context context;
    /**
     * A LinkedList shared with subclasses and returned as is by getMessages; each position lookup
     * walks the list from one end.
     */
    List<BaseBean> messages;
    /**
     * One list instance for the adapter's lifetime: holders receive this reference when created,
     * so setRelationShips clears and refills it rather than replacing it. A CopyOnWriteArrayList
     * lets holders iterate a snapshot while it is being refilled.
     */
    private CopyOnWriteArrayList<RelationShipsBean> relationShips = new CopyOnWriteArrayList<>();

    ChatRoomViewConstructor(Context context){
        this.context=context;
        messages= new LinkedList<>();
    }

    public void addMessage(BaseBean message) {
        messages.add(message);
        // The new message is at the last index, so only that row is reported as inserted; with 5
        // messages before the call, position 5 is notified.
        notifyItemInserted(messages.size()-1);
    }

    public void removeAttentionMessages() {
        // Removing at i shifts the next message into i, so i is decremented to check that index
        // again. With attention messages at 0 and 1, the first removal moves the second to 0, and
        // the decrement makes the loop test index 0 again.
        for (int i = 0; i >= 0 && i < messages.size(); i++) {
            int messageType = messages.get(i).getType();
            if (messageType == ChatRoomMessageType.ATTENTION_TYPE.getType() || messageType == ChatRoomMessageType.ATTENTION_SENDGIFT_TYPE.getType()) {
                messages.remove(i);
                i--;
            }
        }
        // A full refresh follows even when nothing was removed.
        notifyDataSetChanged();
    }

    public void clearMessages(){
        messages.clear();
        notifyDataSetChanged();
    }

    public List<BaseBean> getMessages() {
        return messages;
    }

    /**
     * 超长就裁剪列表。
     */
    public void trimMessages(){
        // Keeps only the newest 1000 messages. With 1500 messages, the first 500 are removed and
        // the former indices 500 to 1499 remain. The list is trimmed in place, so callers holding
        // it from getMessages see the same contents.
        if(this.messages.size()>1000){
            this.messages.subList(0, this.messages.size()-1000).clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource ID doubles as the view type, so getItemViewType and
        // onCreateViewHolder must list the same layouts. For example, type 308 gives
        // msg_item_chat_room_gift2, which builds a MessageChatRoomGiftView. Types 306 and 310
        // share the guess layout and so share recycled holders.
        int type=messages.get(position).getType();
        if(type == 1 || type == 22 || type == 21 || type == 61 || type == 54 || type == 55 || type == 305){
            return R.layout.msg_item_chat_room_text;
        }
        else if (type== ChatRoomMessageType.EMOJI_IAMGE_TYPE.getType()){
            return R.layout.msg_item_chat_room_emoji_image;
        }
        else if(type == 60 || type == 62){
            return R.layout.msg_item_chat_room_attention;
        }
        // 公屏系统消息
        else if(type == 112 || type == 24 || type == 25 || type == 63 || type == 110 || type == 403 || type == 64
                || type == 107 || type == 315 || type == 65 || type == 317 || type == 330 || type == 318
                || type == 66 || type == 68 || type == 316 || type == 406 || type == 353 || type == 501
                || type == ChatRoomMessageType.JOURNEY_GAME_PRIZE.getType()
                || type == ChatRoomMessageType.WISH_SERVICE_SYSTEM.getType()){
            return  R.layout.msg_item_chat_room_system;
        }
        else if(type == 23){
            return R.layout.msg_item_chat_room_img;
        }
        else if(type == 210 || type == 203 || type == 212 || type == 405){
            return R.layout.msg_item_chat_room_gift;
        }
        else if(type == 205 || type == 206){
            return R.layout.msg_item_chat_room_red_packet;
        }
        else if(type == 301 || type == ChatRoomMessageType.ENTER_TYPE.getType()){
            return R.layout.msg_item_chat_room_welcome_2;
        }
        else if(type == 306){
            return R.layout.msg_item_chat_room_game_guess;
        }
        else if(type == 308 || type == 309){
            return R.layout.msg_item_chat_room_gift2;
        }
        else if(type == 310){
            return R.layout.msg_item_chat_room_game_guess;
        }
        else if (type == 204){
            return R.layout.msg_item_chat_room_record;
        }
        else if (type == 67){
            return R.layout.msg_item_chat_room_gift3;
        }
        else if (type == 235){
            return R.layout.msg_item_chat_room_question;
        }
        else if (type == 69){
            return R.layout.msg_item_chat_room_attention_fans;
        }
        else if (type == 70){
            return R.layout.msg_item_chat_room_loacal_red_package;
        }
        // Types not listed give -1, which matches no case in onCreateViewHolder, so the holder
        // returned for them stays null.
        return -1;
    }

    @NonNull
    @Override
    public BaseMsgView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only holders given relationShips can read the shared relation list. The system,
        // attention, welcome, question, attention fans and local red packet holders are built from
        // the view alone.
        BaseMsgView holder=null;
        switch (viewType){
            case R.layout.msg_item_chat_room_text:
                holder=new MessageTextView(inflateItem(R.layout.msg_item_chat_room_text,parent),relationShips);
                break;
            case R.layout.msg_item_chat_room_emoji_image:
                holder=new MessageEmojiImageView(inflateItem(R.layout.msg_item_chat_room_emoji_image,parent),relationShips);
                break;
            case R.layout.msg_item_chat_room_system:
                holder=new MessageSystemView(inflateItem(R.layout.msg_item_chat_room_system,parent));
                break;
            case R.layout.msg_item_chat_room_attention:
                holder=new MessageAttentionView(inflateItem(R.layout.msg_item_chat_room_attention,parent));
                break;
            case R.layout.msg_item_chat_room_img:
                holder=new MessageImageView(inflateItem(R.layout.msg_item_chat_room_img,parent),relationShips);
                break;
            case R.layout.msg_item_chat_room_gift:
                holder=new MessageGiftView(inflateItem(R.layout.msg_item_chat_room_gift,parent),relationShips);
                break;
            case R.layout.msg_item_chat_room_gift2:
                holder=new MessageChatRoomGiftView(inflateItem(R.layout.msg_item_chat_room_gift2,parent),relationShips);
                break;
            case R.layout.msg_item_chat_room_gift3:
                holder=new MessageMergeGiftView(inflateItem(R.layout.msg_item_chat_room_gift3,parent),relationShips);
                break;
            case R.layout.msg_item_chat_room_welcome_2:
                holder=new MessageUserEnterView(inflateItem(R.layout.msg_item_chat_room_welcome_2,parent));
                break;
            case R.layout.msg_item_chat_room_game_guess:
                holder=new MessageChatRoomGameView(inflateItem(R.layout.msg_item_chat_room_game_guess,parent),relationShips);
                break;
            case R.layout.msg_item_chat_room_record:
                holder = new MessageRecordView(inflateItem(R.layout.msg_item_chat_room_record, parent),relationShips);
                break;
            case R.layout.msg_item_chat_room_question:
                holder = new MessageQuestionView(inflateItem(R.layout.msg_item_chat_room_question, parent));
                break;
            case R.layout.msg_item_chat_room_attention_fans:
                holder = new MessageAttentionFansView(inflateItem(R.layout.msg_item_chat_room_attention_fans, parent));
                break;
            case R.layout.msg_item_chat_room_loacal_red_package:
                holder = new MessageLocalRedPacketView(inflateItem(R.layout.msg_item_chat_room_loacal_red_package, parent));
                break;
            case R.layout.msg_item_chat_room_red_packet:
                holder=new MessageRedPacketView(inflateItem(R.layout.msg_item_chat_room_red_packet,parent),relationShips);
            default:
                break;
        }
        return holder;
    }
    /**
     * A null or empty argument leaves the list empty. No notification is sent, so rows already
     * bound keep what they show until they are bound again.
     */
    public void setRelationShips(List<RelationShipsBean> relationShipsBeans){
        this.relationShips.clear();
        if(relationShipsBeans!=null&&relationShipsBeans.size()>0){
            this.relationShips.addAll(relationShipsBeans);
        }
    }

    /**
     * Removes each message whose type equals one of the given values, revisiting index i after a
     * removal as removeAttentionMessages does. With no arguments nothing is removed, but the list
     * is still refreshed.
     */
    public void removeMessagesOfTypes(int ... messageType) {
        for (int i = 0; i >= 0 && i < messages.size(); i++) {
            int messageTypeItem = messages.get(i).getType();
            for (int type : messageType){
                if (messageTypeItem == type) {
                    messages.remove(i);
                    i--;
                }
            }

        }
        notifyDataSetChanged();
    }

    private View inflateItem(@LayoutRes int layoutId, @NonNull ViewGroup parent){
        // attachToRoot is false because RecyclerView attaches the item itself; parent is still
        // passed so that the layout's own layout parameters are applied.
        return LayoutInflater.from(context).inflate(layoutId,parent,false);
    }



}
