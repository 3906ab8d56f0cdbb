/*
 * Holds the chat-room message list for a RecyclerView. Messages come in through addMessage or
 * addMessages, each with a matching insert notification, and trimMessages caps the list at its
 * newest 1000. getItemViewType returns a layout id, choosing the left or right text layout by
 * whether the sender is the current session user, and onCreateViewHolder inflates that id. Binding
 * hands each bean and the room view callback to the holder, then marks the bean read, calling the
 * callback's onMessageRead only the first time.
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
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.home.hotchat.view.ChatMessageHolder;
import com.cybetra.yami.ui.home.hotchat.view.ChatTextMessageHolder;
import com.cybetra.yami.ui.live.im.utils.ImUserState;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageHolder> {

    private Context context;
    /**
     * trimMessages replaces this list rather than clearing it, so a list taken earlier from
     * getMessages stops tracking the adapter after a trim.
     */
    private List<BaseBean> messages;
    private HotChatRoomContract.HotChatRoomView callback;

    public ChatMessageAdapter(Context context, HotChatRoomContract.HotChatRoomView callback) {
        this.context = context;
        this.callback = callback;
        messages = new ArrayList<>();
    }

    public void addMessage(BaseBean bean) {
        if (bean != null) {
            messages.add(bean);
            notifyItemInserted(messages.size() - 1);
        }
    }

    /**
     * 添加新一组数据到适配器中。
     */
    public void addMessages(List<BaseBean> newMessage){
        if (newMessage != null) {
            // The old size is the first new index: with 5 messages and 3 added, positions 5 to 7
            // are reported. A null list is ignored.
            int start = messages.size();
            messages.addAll(newMessage);
            notifyItemRangeInserted(start, newMessage.size());
        }
    }

    public void clearMessages() {
        messages.clear();
        notifyDataSetChanged();
    }

    public List<BaseBean> getMessages() {
        return messages;
    }

    public void trimMessages() {
        if (messages.size() > 1000) {
            // Keeps the newest 1000: at 1200 messages this is subList(200, 1200). A full refresh
            // is sent because every remaining position shifts.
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
        // The layout id doubles as the view type. Only bean type 1 is mapped; any other type, or a
        // position past the end, gives -1. The sender's customer id must be non-null, since equals
        // is called on it.
        if (position < messages.size()) {
            BaseBean bean = messages.get(position);
            switch (bean.getType()) {
                case 1:
                    ChatRoomMessageEntity entity = (ChatRoomMessageEntity) bean;
                    if (entity.getSendUser().getCustomerId().equals(ImUserState.getSessionId())) {
                        return R.layout.msg_item_hot_chat_room_text_right;
                    } else {
                        return R.layout.msg_item_hot_chat_room_text_left;
                    }
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public ChatMessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChatMessageHolder holder = null;
        switch (viewType) {
            case R.layout.msg_item_hot_chat_room_text_right:
                View rightView = inflateItemView(R.layout.msg_item_hot_chat_room_text_right, parent);
                holder = new ChatTextMessageHolder(rightView);
                break;
            case R.layout.msg_item_hot_chat_room_text_left:
                View leftView = inflateItemView(R.layout.msg_item_hot_chat_room_text_left, parent);
                holder = new ChatTextMessageHolder(leftView);
                break;
        }
        return holder;
    }

    private View inflateItemView(int layoutRes, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        return LayoutInflater.from(context).inflate(layoutRes, parent, false);
    }

    private void markRead(BaseBean bean) {
        // The flag is set after the callback runs, and rebinding a bean that is already read calls
        // nothing, so each bean reports once.
        if (!bean.isRead()) {
            callback.onMessageRead();
            bean.setRead(true);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ChatMessageHolder holder, int position) {
        // Once the hosting Activity is destroyed nothing is bound, and the holder keeps its old
        // contents.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }

        if (position < messages.size()) {
            BaseBean bean = messages.get(position);
            holder.bind(context, bean, callback);
            markRead(bean);
        }
    }
}
