/*
 * Backs a RecyclerView of chat-room messages kept in arrival order, so an adapter position is also
 * a list index. getItemViewType picks a layout resource id for each message from its type and from
 * whether the sender's customer id matches ImUserState.getCustomerId(), and that id is also the
 * view type. onCreateViewHolder inflates that layout into the matching HotChatBaseMsgView
 * subclass, and onBindViewHolder hands the message and the shared listener to the holder. A
 * message is marked read as it is bound, so the listener's onMessageRead fires at most once per
 * bean, when it first reaches the screen unread.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.lib_component_common.im.BaseBean;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.home.hotchat.view.HotChatBaseMsgView;
import com.cybetra.yami.ui.home.hotchat.view.HotChatMessageEmojiImageView;
import com.cybetra.yami.ui.home.hotchat.view.HotChatMessageGiftView;
import com.cybetra.yami.ui.home.hotchat.view.HotChatMessageQuestionView;
import com.cybetra.yami.ui.home.hotchat.view.HotChatMessageTextView;
import com.cybetra.yami.ui.live.im.utils.ImUserState;

import java.util.ArrayList;
import java.util.List;

public class HotChatRoomAdapter extends RecyclerView.Adapter<HotChatBaseMsgView> {
    /**
     * Replaced by a new list in trimMessages, so a reference taken from getMessages before a trim
     * no longer reflects the adapter.
     */
    private List<BaseBean> messages;
    private HotChatAdapter.HotChatActionListener imChatContract;
    private Context context;

    public HotChatRoomAdapter(Context context, HotChatAdapter.HotChatActionListener imChatContract) {
        this.context = context;
        this.imChatContract = imChatContract;
        messages = new ArrayList<>();
    }

    /**
     * Only an unread bean triggers the listener, and the flag is set after the callback, so a bean
     * that arrives already read never counts.
     */
    private void markRead(BaseBean data) {
        if (!data.isRead()) {
            imChatContract.onMessageRead();
            data.setRead(true);
        }
    }

    /**
     * A null message is ignored; otherwise it goes to the end, e.g. growing the list from 4 to 5
     * notifies position 4.
     */
    public void addMessage(BaseBean data) {
        if (data != null) {
            messages.add(data);
            notifyItemInserted(messages.size() - 1);
        }
    }

    /**
     * Notifies a full data change because every position disappears at once.
     */
    public void clearMessages() {
        messages.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list; changes made through it bypass the adapter's notifications.
     */
    public List<BaseBean> getMessages() {
        return messages;
    }

    /**
     * 只保留最新的1000条消息
     */
    public void trimMessages() {
        // With 1003 messages the copy covers subList(3, 1003), dropping the three oldest; copying
        // into a new list keeps only that range. Every position shifts, so only a full data change
        // notification fits.
        if (messages.size() > 1000) {
            messages = new ArrayList<>(messages.subList(messages.size() - 1000, messages.size()));
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A position past the list end, like a type matched by no case, falls through to -1.
        if (position < messages.size()) {
            BaseBean message = messages.get(position);
            int type = message.getType();
            switch (type) {
                // Types 210 and 67 share the gift layouts, 235 has a single question layout with
                // no sender check, and 30 uses the emoji image layouts.
                case 1:
                    //文字消息
                    if (message.getSendUser().getCustomerId().equals(ImUserState.getCustomerId())) {
                        //发出
                        return R.layout.msg_item_hot_chat_room_text_right;
                    } else {
                        //收到
                        return R.layout.msg_item_hot_chat_room_text_left;
                    }
                case 210:
                case 67:
                    //礼物消息
                    if (message.getSendUser().getCustomerId().equals(ImUserState.getCustomerId())) {
                        //发出
                        return R.layout.msg_item_hot_chat_room_gift_right;
                    } else {
                        //收到
                        return R.layout.msg_item_hot_chat_room_gift_left;
                    }
                case 235:
                    return R.layout.msg_item_hot_chat_room_question;
                case 30:
                    if (message.getSendUser().getCustomerId().equals(ImUserState.getCustomerId())) {
                        //发出
                        return R.layout.msg_item_hot_chat_room_emoji_image_right;
                    } else {
                        //收到
                        return R.layout.msg_item_hot_chat_room_emoji_image_left;
                    }
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public HotChatBaseMsgView onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        HotChatBaseMsgView hotChatBaseMsgView = null;
        // Left and right layouts of a kind share one holder class; only the inflated layout
        // differs.
        switch (viewType) {
            //文字
            case R.layout.msg_item_hot_chat_room_text_left:
                hotChatBaseMsgView = new HotChatMessageTextView(inflateItemView(R.layout.msg_item_hot_chat_room_text_left, viewGroup));
                break;
            case R.layout.msg_item_hot_chat_room_text_right:
                hotChatBaseMsgView = new HotChatMessageTextView(inflateItemView(R.layout.msg_item_hot_chat_room_text_right, viewGroup));
                break;
            //礼物
            case R.layout.msg_item_hot_chat_room_gift_left:
                hotChatBaseMsgView = new HotChatMessageGiftView(inflateItemView(R.layout.msg_item_hot_chat_room_gift_left, viewGroup));
                break;
            case R.layout.msg_item_hot_chat_room_gift_right:
                hotChatBaseMsgView = new HotChatMessageGiftView(inflateItemView(R.layout.msg_item_hot_chat_room_gift_right, viewGroup));
                break;
            //问题
            case R.layout.msg_item_hot_chat_room_question:
                hotChatBaseMsgView = new HotChatMessageQuestionView(inflateItemView(R.layout.msg_item_hot_chat_room_question, viewGroup));
                break;
            //表情图片
            case R.layout.msg_item_hot_chat_room_emoji_image_left:
                hotChatBaseMsgView = new HotChatMessageEmojiImageView(inflateItemView(R.layout.msg_item_hot_chat_room_emoji_image_left, viewGroup));
                break;
            case R.layout.msg_item_hot_chat_room_emoji_image_right:
                hotChatBaseMsgView = new HotChatMessageEmojiImageView(inflateItemView(R.layout.msg_item_hot_chat_room_emoji_image_right, viewGroup));
                break;
        }
        return hotChatBaseMsgView;
    }

    /**
     * Appends after the existing items, e.g. 10 held plus 3 new notifies the range starting at 10
     * with count 3; an empty list notifies a count of 0.
     */
    public void addMessages(List<BaseBean> datas) {
        if (datas != null) {
            int start = messages.size();
            messages.addAll(datas);
            notifyItemRangeInserted(start, datas.size());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HotChatBaseMsgView hotChatBaseMsgView, int position) {
        // Skips binding while the hosting activity is destroyed; a context that is not an Activity
        // always binds.
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) {
                return;
            }
        }
        if (position < messages.size()) {
            BaseBean data = messages.get(position);
            // Binding runs before markRead, so the holder still sees the bean's earlier read flag.
            hotChatBaseMsgView.bindMessage(context, data, imChatContract);
            markRead(data);
        }
    }

    /**
     * The parent is passed only to supply layout params; attachToRoot is false because the
     * RecyclerView attaches the item itself.
     */
    private View inflateItemView(int layoutId, ViewGroup viewGroup) {
        return LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
    }

}
