/*
 * Builds chat-room message beans for the current user or anchor, serializes them to JSON with Gson
 * and wraps the JSON in a MessageTextBean or MessageGiftObject, which the send helpers hand to
 * ChatRoomManager. Several builders share fillCommonFields, which reads the room id and current
 * user from ImUserState, so ImUserState.roomId must be set before they run. Two helpers also pass
 * the returned Message to ChatRoomManager.receiveListener, and publishMessage routes a bean
 * through ChatRoomGiftSender instead of ChatRoomManager.
 */
package com.cybetra.yami.ui.live.im.utils;

import android.text.TextUtils;

import com.garrolia.pick.im.model.MsgImageEntity;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.lib_component_common.im.MessageGiftSendEndBean;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.lib_component_common.im.MessageWelcomeBean;
import com.quatatec.plus.statistic.chatroom3.ChatRoomGiftSender;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.common.utils.UserCache;
import com.cybetra.yami.ui.live.im.messagebean.ChatRoomEmojiEntity;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftObject;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageImageBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRedPackageMarqueeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageTextBean;
import com.cybetra.yami.ui.user.bean.UserVcarBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class ChatMessageFactory {

    /**
     * 创建文本信息;
     */
    public static MessageTextBean createTextMessage(String sendStr, int type) {
        ChatRoomMessageEntity messageBean = new ChatRoomMessageEntity();
        messageBean.setContent(sendStr);
        MessageUserBean messageUserBean = ImUserState.getCurrentUser();
        // The text is flagged rank-top only when the current user is the room owner, compared by
        // customer id.
        if (messageUserBean != null && TextUtils.equals(ImUserState.getOwnerCustomerId(), ImUserState.getCurrentUser().getCustomerId())) {
            messageBean.setRankTop(true);
        }
        // Serialization happens only after the rank flag and common fields are set, since the JSON
        // is a snapshot of the bean at that moment.
        fillCommonFields(messageBean, type);
        MessageTextBean messageTextBean = MessageTextBean.obtain(GsonUtils.toJson(messageBean));
        return messageTextBean;
    }

    public static void sendImageMessage(MsgImageEntity msgImageEntity, int messageType) {
        MessageTextBean messageBean = createImageMessage(msgImageEntity, messageType);
        ChatRoomManager.sendMessage((MessageContent) messageBean);
    }

    public static void sendBeanMessage(BaseBean baseBean, int messageType) {
        MessageTextBean messageBean = createBeanMessage(baseBean, messageType);
        ChatRoomManager.sendMessage((MessageContent) messageBean);
    }

    public static void sendGiftMessage(BaseBean baseBean, int messageType) {
        ChatRoomManager.sendMessage(createGiftMessage(baseBean, messageType));
    }

    /**
     * Stamps target and room id with ImUserState.roomId, the chat-room conversation type, the
     * message type and the current user as sender, mutating and returning the same bean; callers
     * that want another sender must set it afterwards, as sendEnterNotice and sendRedPacketMarquee
     * do.
     */
    private static BaseBean fillCommonFields(BaseBean baseBean, int messageType) {
        baseBean.setTargetId(ImUserState.roomId);
        baseBean.setRoomId(ImUserState.roomId);
        baseBean.setCategoryId(Conversation.ConversationType.CHATROOM.getValue());
        baseBean.setType(messageType);
        //发送者为当前用户
        baseBean.setSendUser(ImUserState.getCurrentUser());
        return baseBean;
    }

    /**
     * Same fields as createBeanMessage, but wrapped in MessageGiftObject instead of
     * MessageTextBean.
     */
    public static MessageGiftObject createGiftMessage(BaseBean baseBean, int messageType) {
        fillCommonFields(baseBean, messageType);
        MessageGiftObject messageTextBean = MessageGiftObject.obtain(GsonUtils.toJson(baseBean));
        return messageTextBean;
    }

    /**
     * 创建欢迎语
     */
    public static MessageTextBean createWelcomeMessage(int typeMessage, int messageType, String nobleImg) {
        // Filled by hand rather than through fillCommonFields, so the room id field is not set;
        // typeMessage is stored as the continuous-day count.
        MessageWelcomeBean messageBean = new MessageWelcomeBean();
        messageBean.setTargetId(ImUserState.roomId);
        messageBean.setCategoryId(Conversation.ConversationType.CHATROOM.getValue());
        messageBean.setContinuousDay(typeMessage);
        messageBean.setNobleApproach(nobleImg);
        messageBean.setType(messageType);
        messageBean.setSendUser(ImUserState.getCurrentUser());
        UserVcarBean vcar = UserCache.getInstance().getUserVcar();
        // The vehicle name and url are added only when a vehicle with a non-empty url is cached
        // and the time comparison against now passes; otherwise the welcome carries no vehicle.
        if (vcar != null && !TextUtils.isEmpty(vcar.getVcarUrl())) {
            if ((vcar.getEndTime() + UserCache.getInstance().getUserId()) > System.currentTimeMillis()) {
                messageBean.setVcarName(vcar.getVcarName());
                messageBean.setVcarUrl(vcar.getVcarUrl());
            }
        }
        MessageTextBean messageTextBean = MessageTextBean.obtain(GsonUtils.toJson(messageBean));
        return messageTextBean;
    }

    public static void sendRedPacketMarquee(MessageRedPackageMarqueeBean data) {
        List<String> msgcont = data.msgcont;
        // Only a msgcont of exactly three parts is used, read as prefix, envelope sign and suffix
        // in that order; a null list or any other size sends nothing.
        if (msgcont != null && msgcont.size() == 3) {
            MessageGiftRedPacketBean imGiftRedPacketData = new MessageGiftRedPacketBean();
            imGiftRedPacketData.msgPrefix = data.msgcont.get(0);
            // Concatenating with an empty string turns a null entry into the text "null".
            imGiftRedPacketData.envelopeSign = data.msgcont.get(1) + "";
            imGiftRedPacketData.msgSuffix = data.msgcont.get(2);
            imGiftRedPacketData.sendType = "1";
            imGiftRedPacketData.nickName = data.sendUserNickName;
            fillCommonFields(imGiftRedPacketData, 70);

            MessageUserBean messageUserBean = new MessageUserBean();
            messageUserBean.setCustomerId(data.customerId);
            messageUserBean.setPortrait(data.headPortraitUrl);
            messageUserBean.setGrade(data.customerLevel);
            messageUserBean.setName(data.sendUserNickName);

            // The sender set by fillCommonFields is replaced by a user built from the marquee
            // data, so the message shows the red packet's sender rather than the current user.
            imGiftRedPacketData.setSendUser(messageUserBean);
            Message message = ChatRoomManager.sendMessage(MessageTextBean.obtain(GsonUtils.toJson(imGiftRedPacketData)));
            // The sent message is also handed to the local receive listener with 0 as the left
            // count, so this client's listener handles it like an incoming message.
            ChatRoomManager.receiveListener.onReceived(message, 0);
        }
    }

    public static void sendEnterNotice() {
        BaseBean baseBean = new BaseBean();
        fillCommonFields(baseBean, 69);
        // Overrides the current user set by fillCommonFields with the anchor info, so these two
        // calls must stay in this order.
        baseBean.setSendUser(ImUserState.getCurrentAnchorInfo());
        Message message = ChatRoomManager.sendMessage(MessageTextBean.obtain(GsonUtils.toJson(baseBean)));
        ChatRoomManager.receiveListener.onReceived(message, 0);
    }

    public static void sendEmojiPlaceholder(String imageUrl, boolean isLarge) {

    }

    /**
     * 发布聊天室中的消息
     */
    public static void publishMessage(BaseBean bean) {
        ChatRoomGiftSender.getInstance().sendGiftMessage(bean);
    }

    /**
     * 创建图片消息
     */
    public static MessageTextBean createImageMessage(MsgImageEntity msgImageEntity, int type) {
        // The sender is the anchor info rather than the current user, and the room id field is
        // left unset.
        MessageImageBean messageBean = new MessageImageBean();
        messageBean.setTargetId(ImUserState.roomId);
        messageBean.setCategoryId(Conversation.ConversationType.CHATROOM.getValue());
        messageBean.setMsgContent(msgImageEntity);
        messageBean.setType(type);
        messageBean.setSendUser(ImUserState.getCurrentAnchorInfo());
        MessageTextBean messageTextBean = MessageTextBean.obtain(GsonUtils.toJson(messageBean));
        return messageTextBean;
    }

    /**
     * 创建消息体
     */
    public static MessageTextBean createBeanMessage(BaseBean baseBean, int type) {
        fillCommonFields(baseBean, type);
        MessageTextBean messageTextBean = MessageTextBean.obtain(GsonUtils.toJson(baseBean));
        return messageTextBean;
    }

    public static void sendGiftSendEnd(String roomId, String sendString, String receivingUser, String msgIdentifier) {
        // A non-numeric count becomes whatever parseIntSafe returns; common fields are not filled,
        // so only type 240, the identifier and the given room id are set before publishing.
        BaseBean baseBean = new MessageGiftSendEndBean(NumberFormatUtils.parseIntSafe(sendString), receivingUser);
        baseBean.setType(240);
        baseBean.setMsgIdentifier(msgIdentifier);
        baseBean.setRoomId(roomId);
        publishMessage(baseBean);
    }

    public static void sendEmojiMessage(String imageUrl, boolean isLarge) {
        ChatRoomEmojiEntity emojiBean = new ChatRoomEmojiEntity();
        emojiBean.setImageUrl(imageUrl);
        emojiBean.setLarge(isLarge);
        // Uses the emoji image type from ChatRoomMessageType, and createBeanMessage stamps the
        // current room and user.
        MessageTextBean messageTextBean = createBeanMessage(emojiBean, ChatRoomMessageType.EMOJI_IAMGE_TYPE.getType());

        ChatRoomManager.sendMessage((MessageContent) messageTextBean);
    }

}
