package com.cybetra.yami.ui.home.hotchat;

import android.content.Context;
import android.text.TextUtils;

import com.cybetra.yami.core.im.listener.MessageListListener;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.chatroom.view.GiftAndMarqueeView;
import com.cybetra.yami.ui.user.utils.UserPrefs;
import com.quatatec.plus.statistic.callback.CheckTextCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * The hot-chat room's message channel as the second hot-chat pages use it. The room itself (join,
 * quit, listeners, the text check before a send) is the one HotChatRoomManager keeps; this holds
 * what those pages add: their marquee view, their context and the room's cached messages.
 */
public class HotChatManager {

    /** Count of cached room messages handed to a page when it opens (as many as the room join pulls). */
    private static final int CACHED_MESSAGE_COUNT = 100;

    private static volatile HotChatManager instance;
    private GiftAndMarqueeView giftMarqueeView;
    private Context context;
    private String roomId = "20000000000";

    public static HotChatManager getInstance() {
        if (instance == null) {
            synchronized (HotChatManager.class) {
                if (instance == null) {
                    instance = new HotChatManager();
                }
            }
        }
        return instance;
    }

    /** A page that receives the room's messages: text, headlines and ban notices. */
    public interface HotChatListener extends HotChatRoomManager.MessageListener {
    }

    public void setGiftMarqueeView(GiftAndMarqueeView giftMarqueeView) {
        this.giftMarqueeView = giftMarqueeView;
    }

    public GiftAndMarqueeView getGiftMarqueeView() {
        return giftMarqueeView;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /** Forgets the room and the views of the page that used it before. */
    public void reset() {
        roomId = "20000000000";
        giftMarqueeView = null;
    }

    public void setRoomId(String roomId) {
        HotChatRoomManager.getInstance().setRoomId(roomId);
        // An empty id falls back to the square's room, as HotChatRoomManager does.
        this.roomId = TextUtils.isEmpty(roomId) ? "20000000000" : roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    /** Leaves the room first and joins it again, as HotChatRoomManager enters a room. */
    public void joinRoom() {
        HotChatRoomManager.getInstance().rejoinChatRoom();
    }

    public void quitRoom() {
        HotChatRoomManager.getInstance().quitChatRoomQuietly();
    }

    public void addListener(HotChatListener listener) {
        HotChatRoomManager.getInstance().addListener(listener);
    }

    public void removeListener(HotChatListener listener) {
        HotChatRoomManager.getInstance().removeListener(listener);
    }

    /** Hands the room's cached messages, oldest first, to the listener. */
    public void setMessageListListener(MessageListListener listener) {
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.CHATROOM, roomId, -1, CACHED_MESSAGE_COUNT,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        List<Message> list = messages == null ? new ArrayList<>() : new ArrayList<>(messages);
                        Collections.reverse(list);
                        listener.onGetMessages(list);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }

    /** The text goes through the content check first; the callback sends it or says why not. */
    public void sendTextMessage(String content, CheckTextCallback callback) {
        HotChatRoomManager.getInstance().sendStatistic(content, callback);
    }

    /** The difference between this device's clock and the server's, in milliseconds. */
    public long getServerTimeOffset() {
        return UserPrefs.getTimeOffset(context != null ? context : App.getInstance());
    }

    public void release() {
        giftMarqueeView = null;
        context = null;
    }
}
