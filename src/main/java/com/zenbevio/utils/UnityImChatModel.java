/*
 * Drives the chat list shown over the game: it owns a ChatRoomAdapter on a given RecyclerView,
 * appends incoming messages, and for gift-type messages copies sender, receiver, gift and price
 * fields into a WolfGameUnityBean that is serialized to JSON. It also serves as the adapter's
 * callback, turning head clicks into an OpenUserCardEvent and follow requests into an
 * EVENT_ATTENTION post or a login prompt. setupRecyclerView must be called before addMessage,
 * appendMessage or onRefreshMessages, since the adapter and list are null until then.
 */
package com.zenbevio.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbevio.bean.WolfGameUnityBean;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.lib_component_common.im.ChatRoomReceiverBean;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftBean;
import com.quatatec.lib_component_common.im.MessageMergeGiftBean;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.JsonUtils;
import com.cybetra.yami.core.live.message.adapter.ChatMessageCallbacks;
import com.cybetra.yami.common.events.BaseEvent2;
import com.cybetra.yami.common.events.OpenUserCardEvent;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.live.im.adapter.ChatRoomAdapter;
import com.cybetra.yami.ui.live.im.adapter.ChatRoomViewConstructor;
import com.cybetra.yami.ui.live.im.messagebean.MessageADBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageSystemBean;
import com.cybetra.yami.ui.live.im.view.ScrollLinearLayoutManager;
import com.cybetra.yami.ui.live.model.RefreshBanBean;
import com.cybetra.yami.ui.user.activity.LoginActivity;

import org.simple.eventbus.EventBus;

/**
 * Acts as its own adapter's listener: setupRecyclerView passes this into the ChatRoomAdapter.
 */
public class UnityImChatModel implements ChatMessageCallbacks.OnMessageReadListener {
    private Context context;
    private RecyclerView recyclerView;

    /**
     * Created only in setupRecyclerView; refreshView and addTextMessage tolerate it being null,
     * the other list methods do not.
     */
    private ChatRoomAdapter adapter;

    public UnityImChatModel(Context context) {
        this.context = context;
    }

    // 按消息类型取出礼物信息并转给 Unity
    private void dispatchGiftMessage(BaseBean baseBean) {
        String sendName = "", receiverName = "", giftName = "", giftStaticUrl = "", userAvatar = "";
        int giftCount = 0;
        // Each branch casts to the bean class matching its type codes, so a code on the wrong
        // class fails the cast; types outside the seven listed codes send nothing.
        int type = baseBean.getType();
        if (type == 210 || type == 212) {
            // Sender name and avatar come from the outer bean, the other fields from its nested
            // gift payload.
            MessageGiftBean messageGiftBean = (MessageGiftBean) baseBean;
            MessageGiftAnimationBean giftAnimationBean = messageGiftBean.getGiftMsgVO();
            MessageUserBean userBean = messageGiftBean.getSendUser();
            sendName = userBean.getName();
            receiverName = giftAnimationBean.getReceiveNickName();
            giftCount = giftAnimationBean.getGiftNum();
            giftName = giftAnimationBean.getGiftName();
            giftStaticUrl = giftAnimationBean.getGiftIcon();
            userAvatar = userBean.getPortrait();
            sendGiftToUnity(sendName, receiverName, giftCount, giftName, giftStaticUrl, userAvatar, giftAnimationBean.getGiftPrice());
        } else if (type == 308 || type == 309) {
            ChatRoomMessageGiftBean chatRoomMessageGiftBean = (ChatRoomMessageGiftBean) baseBean;
            MessageUserBean userBean = chatRoomMessageGiftBean.getSendUser();
            // The joined receiver name is cached on the bean, so later passes over the same
            // message skip rebuilding it; an empty result is rebuilt each time.
            if (TextUtils.isEmpty(chatRoomMessageGiftBean.viewReceiveName)) {
                // When allMacFlag is 1, a fixed label is used unless there is exactly one
                // receiver, whose name is then listed instead.
                if (chatRoomMessageGiftBean.allMacFlag == 1 && chatRoomMessageGiftBean.receiverList.size() != 1) {
                    chatRoomMessageGiftBean.viewReceiveName = "全麦";
                } else {
                    // Names are joined with a separator and the trailing one removed: receivers A
                    // and B give A、B、 and then A、B; an empty list leaves an empty string.
                    StringBuilder sb = new StringBuilder();
                    for (Object receiver : chatRoomMessageGiftBean.receiverList) {
                        sb.append(((ChatRoomReceiverBean) receiver).receiveNickName + "、");
                    }
                    if (sb.length() > 0) {
                        sb.delete(sb.length() - 1, sb.length());
                    }
                    chatRoomMessageGiftBean.viewReceiveName = sb.toString();
                }
            }
            sendName = userBean.getName();
            receiverName = chatRoomMessageGiftBean.viewReceiveName;
            giftCount = chatRoomMessageGiftBean.giftMsgVO.getGiftNum();
            giftName = chatRoomMessageGiftBean.giftMsgVO.getGiftName();
            giftStaticUrl = chatRoomMessageGiftBean.giftMsgVO.getGiftIcon();
            userAvatar = userBean.getPortrait();
            sendGiftToUnity(sendName, receiverName, giftCount, giftName, giftStaticUrl, userAvatar, chatRoomMessageGiftBean.giftMsgVO.getGiftPrice());
        } else if (type == 203 || type == 405) {
            MessageGiftAnimationBean messageGiftAnimationBean = (MessageGiftAnimationBean) baseBean;
            MessageUserBean userBean = messageGiftAnimationBean.getSendUser();
            sendName = userBean.getName();
            receiverName = messageGiftAnimationBean.getReceiveNickName();
            giftCount = messageGiftAnimationBean.getGiftNum();
            giftName = messageGiftAnimationBean.getGiftName();
            giftStaticUrl = messageGiftAnimationBean.getGiftIcon();
            userAvatar = userBean.getPortrait();
            sendGiftToUnity(sendName, receiverName, giftCount, giftName, giftStaticUrl, userAvatar, messageGiftAnimationBean.getGiftPrice());
        } else if (type == 67) {
            // Merged gifts expose their fields directly rather than through getters.
            MessageMergeGiftBean mergeGiftBean = (MessageMergeGiftBean) baseBean;
            sendName = mergeGiftBean.getSendUser().getName();
            receiverName = mergeGiftBean.receiveNickName;
            giftCount = mergeGiftBean.giftNum;
            giftName = mergeGiftBean.giftName;
            giftStaticUrl = mergeGiftBean.giftIcon;
            userAvatar = mergeGiftBean.getSendUser().getPortrait();
            sendGiftToUnity(sendName, receiverName, giftCount, giftName, giftStaticUrl, userAvatar, mergeGiftBean.giftPrice);
        }
    }

    public void setupRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Passing this makes the model receive the adapter's read, click and send callbacks.
        adapter = new ChatRoomAdapter(context, this);
        this.recyclerView.setAdapter(adapter);
        this.recyclerView.setLayoutManager(new ScrollLinearLayoutManager(context));
    }

    /**
     * Gift extraction runs before the message joins the list, so gift data is passed on for gift
     * types while every type is still listed; appendMessage skips that step.
     */
    public void addMessage(BaseBean baseBean) {
        //解析礼物消息
        dispatchGiftMessage(baseBean);
        adapter.addMessage(baseBean);
        // Scrolls to the last index, the item count minus one, so the newest message is shown.
        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);


    }

    public void handleMessage(BaseBean baseBean) {

    }

    public void onAtUser(String name) {

    }

    public void showToast(String msg) {

    }

    @Override
    public void attention(String targetID) {
        // Only a logged-in user posts the follow event; otherwise the login screen is opened, and
        // targetID is not kept.
        if (UserUtils.getUserInfo() != null) {
            EventBusHelper.post("EVENT_ATTENTION", targetID);
        } else {
            LoginActivity.startLoginIfNeeded(context);
        }

    }

    /**
     * Same as addMessage without gift extraction, for messages that are only to be shown.
     */
    public void appendMessage(BaseBean baseBean) {
        adapter.addMessage(baseBean);
        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
    }

    public void onRefreshMessages(String customId) {
        // Redraws the whole list from the adapter's current data.
        adapter.notifyDataSetChanged();
    }

    public void onUserBanChanged(String customId, boolean isBan) {

    }

    public void setGiftViewVisible(boolean showGiftView) {

    }

    public void setInputViewVisible(boolean visible) {

    }

    public void onRefreshBan(RefreshBanBean refreshBanBean) {

    }

    public void onNobleWearInfo(NobleWearInfo nobleWearInfo) {

    }

    public void onAdMessage(MessageADBean messageADBean) {

    }

    public void setViewCallback(ChatMessageCallbacks.ViewCallback viewCallback) {

    }

    /**
     * Packs the ids into a bundle and posts an OpenUserCardEvent on the default event bus, so
     * whichever subscriber handles that event opens the card.
     */
    public void showUserCard(String uid, String customId, String roomId, int manageLevelStatus) {

        Bundle bundle = new Bundle();
        bundle.putString("view_user_uid", uid);
        bundle.putString("view_customer_id", customId);
        bundle.putString("room_id", roomId);
        bundle.putInt("login_manage_level", manageLevelStatus);
        BaseEvent2 event = new OpenUserCardEvent();
        event.setBundle(bundle);
        EventBus.getDefault().post(event);
    }

    public void setMessageAdListener(ChatMessageCallbacks.MessageAdListener listener) {

    }

    public void onBanStatus(String isBan) {

    }

    public void onOpenGiftPanel() {

    }

    public void onOpenEmojiPanel() {

    }

    public void onOpenInputPanel() {

    }

    public void onRoomReady() {

    }

    public void onScrollToBottom() {

    }

    /**
     * Shows a line of text from the game as a system notice in the list (never sent to the room).
     */
    public void addTextMessage(String message) {
        // Empty text and a call before setupRecyclerView both return early, unlike appendMessage,
        // which needs the adapter.
        if (TextUtils.isEmpty(message) || adapter == null) {
            return;
        }
        MessageSystemBean bean = new MessageSystemBean();
        // Typed as a system-service message, with the same text in notice and content.
        bean.setType(ChatRoomMessageType.SERVICE_SYSTEM.getType());
        bean.notice = message;
        bean.content = message;
        appendMessage(bean);
    }

    @Override
    public void onMessageRead() {

    }

    @Override
    public void onHeadClick(String uid, String customerId, String roomId, int identity) {
        // The identity value is passed on as the manage level in the card bundle.
        showUserCard(uid, customerId, roomId, identity);
    }

    @Override
    public void onUserClick(String uid, String customerId, String sourceType, int identity) {

    }

    @Override
    public void onHeadLongPress(String name) {

    }

    @Override
    public void setAutoScroll(boolean autoScroll) {

    }

    @Override
    public void setPopupDismissed(boolean dismissed) {

    }

    @Override
    public void joinFansGroup() {

    }

    @Override
    public void sendMessage(String content, boolean typed) {

    }

    @Override
    public void sendDanmu(String content) {

    }

    /**
     * Builds the gift payload with fixed markers: message id 7001, message type 2, class 4 and
     * empty content; the price is passed through as a string, and the JSON text then goes to
     * sendUnityMessage.
     */
    private void sendGiftToUnity(String sendName, String receiverName, int giftCount, String giftName, String giftStaticUrl, String userAvatar, String giftPrice) {
        WolfGameUnityBean wolfGameBean = new WolfGameUnityBean();
        wolfGameBean.setMsgId("7001");
        wolfGameBean.setContent("");
        wolfGameBean.setFromName(sendName);
        wolfGameBean.setReceiveName(receiverName);
        wolfGameBean.setGiftCount(giftCount);
        wolfGameBean.setGiftName(giftName);
        wolfGameBean.setGiftStaticUrl(giftStaticUrl);
        wolfGameBean.setMsgType(2);
        wolfGameBean.setHeadUrl(userAvatar);
        wolfGameBean.setMsgClass(4);
        wolfGameBean.setGiftPrice(giftPrice);
        sendUnityMessage(JsonUtils.toJson(wolfGameBean));
    }

    private void sendUnityMessage(String giftInfo) {
    }

    public void refreshView() {
        // ChatRoomAdapter is used through its ChatRoomViewConstructor interface; before
        // setupRecyclerView it is null and nothing is cleared.
        ChatRoomViewConstructor constructor = this.adapter;
        if (constructor != null) {
            constructor.clearMessages();
        }
    }
}
