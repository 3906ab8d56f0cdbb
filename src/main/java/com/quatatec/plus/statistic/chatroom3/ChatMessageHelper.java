/*
 * Builds outgoing chat-room messages and turns incoming ones back into typed beans, using static
 * methods that keep no state of their own. Send helpers fill a bean, wrap it through
 * ChatMessageFactory with an integer type code, and hand it to ChatRoomManager to broadcast. The
 * local variants instead build a Message and pass it straight to ChatRoomManager.receiveListener,
 * so it shows only on this device, as if it had arrived. On the receive side, getMessageType and
 * getMessageContent pull the code and JSON text out of a Message. parseMessage, parseMicMessage
 * and parseGiftMessage then map that code to a bean class and let GsonUtils fill it. cloneMessage,
 * containsMessage, markRefusedMessages and isGiftType work on those parsed beans and lists of
 * them, keyed by the same codes.
 */
package com.quatatec.plus.statistic.chatroom3;

import android.os.Handler;
import android.text.TextUtils;

import com.quatatec.lib_component_canvas.messages.vo.CanvasMessageRoomChangeEntity;
import com.quatatec.lib_component_canvas.messages.vo.CanvasMessageRoomKickEntity;
import com.quatatec.lib_component_canvas.messages.vo.CloseGameRoomMessageEntity;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.CanvasSystamMessageBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity;
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.lib_component_common.im.MessageCardImgBean;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftBalloonBean;
import com.quatatec.lib_component_common.im.MessageGiftBannerBean;
import com.quatatec.lib_component_common.im.MessageGiftBean;
import com.quatatec.lib_component_common.im.MessageGiftBoxBean;
import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.quatatec.lib_component_common.im.MessageGiftSendEndBean;
import com.quatatec.lib_component_common.im.MessageWelcomeBean;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.ui.chatroom.model.CRRankInfoBean;
import com.cybetra.yami.ui.chatroom.model.MessagePlaneBean;
import com.cybetra.yami.ui.chatroom.model.PartyPkInfoMessageBean;
import com.cybetra.yami.ui.chatroom.model.StartCardGameBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageAnchorMicBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageClearHeadStyleBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageCourseRankBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageEffectsBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageMakeOtherUpMicBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageMicListBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageUpdateRoomBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageUserMicBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MicCountDownBean;
import com.cybetra.yami.ui.live.im.messagebean.ChatRoomEmojiEntity;
import com.cybetra.yami.ui.live.im.messagebean.MessageADBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageAdminBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageChooseUserBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageFansUpgradeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageFlowerChangeNoticeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageFlowerPrizeNoticeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftObject;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedEndPacketGetBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageGuessGame;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineRemoveBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageHotRoomCloseBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageHotWordBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageImageBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageKickOutBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageKickOutMicListBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageLikeValueBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageLoveInfoBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageMicBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageOpenEggBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePartyPkProfitBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkInvestBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkInvestResultBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkOvertimeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkResultBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkValueBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageQuestionBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRankListBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRedPackageMarqueeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRoomHotBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageShutupBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageSwitchRoomTypeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageSystamKickOutBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageSystemBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageSystemNobleBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageTextBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageTopicBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageUpLevelBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageUpdateRoomBgBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageUserMateBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageVoiceNumberBean;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.im.utils.ChatRoomManager;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.model.ChatRoomNamingBean;
import com.cybetra.yami.ui.live.model.PartyPkMuteBean;
import com.cybetra.yami.ui.live.model.PartyPkValueMQBean;
import com.cybetra.yami.ui.live.model.PkEndBean;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 聊天室消息发送与解析工具
 */
public class ChatMessageHelper {

    /**
     * Wraps the caller's bean as it is under the WEDDING_PLANE code and broadcasts it; nothing on
     * the bean is set or checked here.
     */
    public static void sendPlaneMessage(MessagePlaneBean planeBean) {
        ChatRoomManager.sendMessage((MessageContent) ChatMessageFactory.createBeanMessage(planeBean, ChatRoomMessageType.WEDDING_PLANE.getType()));
    }

    /**
     * 发送系统通知消息
     */
    public static void sendSystemNotice(String notice) {
        // Null or empty text is dropped before any bean is built, so callers can pass unchecked
        // strings without sending a blank notice.
        if (TextUtils.isEmpty(notice)) {
            return;
        }
        MessageSystemBean bean = new MessageSystemBean();
        // The same string goes into both notice and content, so code reading either field sees the
        // text.
        bean.notice = notice;
        bean.content = notice;
        ChatRoomManager.sendMessage((MessageContent) ChatMessageFactory.createBeanMessage(bean, ChatRoomMessageType.SERVICE_SYSTEM.getType()));
    }

    /**
     * 下麦时提示游戏结束
     */
    public static void sendGameEndedNotice() {
        // Code 68 is one of the codes parseMessage maps to ChatRoomMessageEntity, and this message
        // is never sent to the server.
        MessageTextBean textBean = ChatMessageFactory.createTextMessage("本轮游戏已结束,你已下麦", 68);
        Message message = ChatRoomManager.buildTextMessage(textBean);
        // Passing the Message to the receive listener shows it only on this device, through the
        // normal incoming path; receiveListener must already be set, or this line throws a
        // NullPointerException.
        ChatRoomManager.receiveListener.onReceived(message, 0);
    }

    /**
     * 发送系统通知消息本地消息
     */
    public static void sendLocalSystemNotice(String content) {
        // Same null or empty guard as sendSystemNotice, but the result is injected locally instead
        // of broadcast.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        MessageTextBean textBean = ChatMessageFactory.createTextMessage(content, ChatRoomMessageType.SYSTEMNOTICE_TYPE.getType());
        Message message = ChatRoomManager.buildTextMessage(textBean);
        ChatRoomManager.receiveListener.onReceived(message, 0);
    }

    /**
     * 发送聊天室文本消息
     */
    public static void sendTextMessage(String content) {
        // There is no empty check here, unlike the notice helpers, so null or empty content is
        // still wrapped and sent.
        MessageTextBean textBean = ChatMessageFactory.createTextMessage(content, ChatRoomMessageType.TEXT_TYPE.getType());
        ChatRoomManager.sendMessage(textBean);
    }

    /**
     * 发送用户上麦
     */
    public static void sendUserMic(MessageUserMicBean messageUserMicBean){
        // The timestamp is written onto the caller's own bean just before sending, so a reused
        // bean carries the latest send time.
        messageUserMicBean.setTimestamp(System.currentTimeMillis());
        ChatRoomManager.sendMessage(ChatMessageFactory.createGiftMessage(messageUserMicBean, ChatRoomMessageType.CHAT_ROOM_USER_MIC.getType()));
    }

    /**
     * 将后台传过来的消息转成上麦相关的消息类型
     */
    public static BaseBean parseMicMessage(Message message) {
        // getMessageType returns 0, and getMessageContent returns null, for any content that is
        // neither MessageTextBean nor MessageGiftObject, so such messages leave here as null.
        int type = getMessageType(message);
        String content = getMessageContent(message);
        if (type == 0 || content == null) {
            return null;
        }
        Class<? extends BaseBean> clazz = null;
        // Only seven codes are handled: 302, 303, 311 and 349 to 352. Each maps to the same class
        // parseMessage uses for it, and any other code leaves clazz null.
        switch (type) {
            case 302:
                clazz = MessageUserMicBean.class;
                break;
            case 303:
                clazz = MessageAnchorMicBean.class;
                break;
            case 311:
                // Code 311 is parsed into a plain BaseBean, so only base-class fields are read
                // from the JSON.
                clazz = BaseBean.class;
                break;
            case 349:
                clazz = PartyPkValueMQBean.class;
                break;
            case 350:
                clazz = MessageMakeOtherUpMicBean.class;
                break;
            case 351:
                clazz = PartyPkInfoMessageBean.class;
                break;
            case 352:
                clazz = PartyPkMuteBean.class;
                break;
        }
        if (clazz == null) {
            return null;
        }
        // As in parseMessage, the type is only stamped on a real bean.
        BaseBean bean = (BaseBean) GsonUtils.fromJsonType(content, (Type) clazz);
        if (bean != null) {
            bean.setType(type);
        }
        return bean;
    }

    /**
     * 发送主播上麦
     */
    public static void sendAnchorMic(MessageAnchorMicBean messageUserMicBean){
        // Stamps the time the same way as sendUserMic, but sends under the anchor mic code.
        messageUserMicBean.setTimestamp(System.currentTimeMillis());
        ChatRoomManager.sendMessage(ChatMessageFactory.createGiftMessage(messageUserMicBean, ChatRoomMessageType.CHAT_ROOM_Anchor_MIC.getType()));
    }

    /**
     * 将后台传过来的消息转成礼物类型消息
     */
    public static BaseBean parseGiftMessage(Message message) {
        // Same guard as parseMicMessage: content with no readable type code or text yields null.
        int type = getMessageType(message);
        String content = getMessageContent(message);
        if (type == 0 || content == null) {
            return null;
        }
        Class<? extends BaseBean> clazz = null;
        // Each gift code maps to the class parseMessage uses for it. Of the codes isGiftType
        // accepts, 401, 402 and 403 are absent here, so they yield null.
        switch (type) {
            case 210:
            case 212:
                clazz = MessageGiftBean.class;
                break;
            case 202:
                clazz = MessageGiftBannerBean.class;
                break;
            case 201:
            case 211:
                clazz = MessageGiftMarqueeBean.class;
                break;
            case 203:
                clazz = MessageGiftAnimationBean.class;
                break;

            case 405:
                clazz = MessageGiftBoxBean.class;
                break;

            case 205://红包
            case 208://红包
                clazz = MessageGiftRedPacketBean.class;
                break;
            case 206://红包全部领取完了以后 抢完了
                clazz = MessageGiftRedEndPacketGetBean.class;
                break;
            case 308:
            case 309:
                clazz = ChatRoomMessageGiftBean.class;
                break;
        }
        if (clazz == null) {
            return null;
        }
        // Whatever GsonUtils returns is passed back cast to BaseBean, and no setType call follows
        // here.
        return (BaseBean) GsonUtils.fromJsonType(content, (Type) clazz);
    }

    /**
     * 发送卡牌图片动效
     */
    public static void sendCardImage(String url) {
        // Only the URL, playMethod 0 and the sender are filled in; sendCardImageWithResult sends
        // under the same code 306 with playMethod 1, plus duration and text fields.
        MessageCardImgBean bean = new MessageCardImgBean();
        bean.dynamicUrl = url;
        bean.playMethod = 0;
        bean.senderId = AuthSession.getCustomerId();
        ChatRoomManager.sendMessage((MessageContent) ChatMessageFactory.createBeanMessage(bean, 306));
    }

    /**
     * 发送关注提示消息
     */
    public static void sendAttentionNotice() {
        // getCurrentUser() is dereferenced directly, so a current user must exist. The first
        // message goes to the room with that user's name; the second is a fixed confirmation
        // injected only on this device.
        MessageTextBean messageTextBean = ChatMessageFactory.createTextMessage(ImUserState.getCurrentUser().getName() + "关注了你", ChatRoomMessageType.ATTENTION_ANCHOR_TYPE.getType());
        ChatRoomManager.sendMessage(messageTextBean);

        MessageTextBean textBean = ChatMessageFactory.createTextMessage("我关注了房主", ChatRoomMessageType.ATTENTION_SUCCEED_TYPE.getType());
        Message message = ChatRoomManager.buildTextMessage(textBean);
        ChatRoomManager.receiveListener.onReceived(message, 0);
    }


    /**
     * item must be non-null, because its getters are called unconditionally. The bean is sent
     * under code 306, which parseMessage maps back to MessageCardImgBean.
     */
    public static void sendCardImageWithResult(String url, int duration, StartCardGameBean.PlayConfigBean.ShowResultsBean item) {
        MessageCardImgBean bean = new MessageCardImgBean();
        bean.dynamicUrl = url;
        bean.playMethod = 1;
        bean.duration = duration;
        bean.showText = item.getShowText();
        bean.headPortraitShowUrl = item.getHeadPortraitShowUrl();
        bean.msgAreaShowUrl = item.getHeadPortraitShowUrl();
        bean.senderId = AuthSession.getCustomerId();
        ChatRoomManager.sendMessage((MessageContent) ChatMessageFactory.createBeanMessage(bean, 306));
    }

    /**
     * 本地文字提示区消息
     */
    public static void sendLocalText(String text) {
        // Uses the ordinary text code, but the message is only injected locally, so nothing
        // reaches the server.
        MessageTextBean textBean = ChatMessageFactory.createTextMessage(text, ChatRoomMessageType.TEXT_TYPE.getType());
        Message message = ChatRoomManager.buildTextMessage(textBean);
        ChatRoomManager.receiveListener.onReceived(message, 0);
    }

    /**
     * 重新发送消息,最多重发5次
     */
    public static void resendMessage(BaseBean baseBean) {
        // The counter is read before addResendTime increments it. A bean is therefore resent while
        // its count is 5 or less, and dropped once the count exceeds 5. For example, at count 5 it
        // is sent and becomes 6, and the next call returns immediately.
        if (baseBean.getResendTime() > 5) {
            return;
        }
        baseBean.addResendTime();
        // Codes 212, 309 and 240 travel as MessageGiftObject and every other code as
        // MessageTextBean. getMessageType reads the type back from either wrapper, so both forms
        // stay parseable.
        if (baseBean.getType() == 212 ||
                baseBean.getType() == 309 ||
                baseBean.getType() == 240
        ) {
            // The whole bean is serialized with GsonUtils and rewrapped, so the resent message
            // carries the bean's current field values.
            MessageGiftObject messageGiftObject = MessageGiftObject.obtain(GsonUtils.toJson(baseBean));
            ChatRoomManager.sendMessage(messageGiftObject);
        } else {
            MessageTextBean messageTextObject = MessageTextBean.obtain(GsonUtils.toJson(baseBean));
            ChatRoomManager.sendMessage((MessageContent) messageTextObject);
        }
    }

    /**
     * Only modes 0, 1 and 3 have text; any other value leaves msg empty, and then nothing is
     * shown.
     */
    public static void sendPkModeNotice(int pkMode) {
        String msg = "";
        if (pkMode == 0) {
            msg = "当前派对切换为普通模式";
        } else if (pkMode == 1) {
            msg = "当前派对切换为交友模式";
        } else if (pkMode == 3) {
            msg = "当前派对切换为婚礼房模式";
        }

        if (!TextUtils.isEmpty(msg)) {
            // Code 66 is one of the codes parseMessage maps to ChatRoomMessageEntity; the notice
            // is injected locally only.
            MessageTextBean textBean = ChatMessageFactory.createTextMessage(msg, 66);
            Message message = ChatRoomManager.buildTextMessage(textBean);
            ChatRoomManager.receiveListener.onReceived(message, 0);
        }
    }

    /**
     * 猜拳游戏消息
     */
    public static void sendGuessGame(int playType, int roll) {
        MessageGuessGame guessGame = new MessageGuessGame();
        guessGame.playType = playType;
        guessGame.roll = roll;
        ChatRoomManager.sendMessage((MessageContent) ChatMessageFactory.createBeanMessage(guessGame, ChatRoomMessageType.LIVE_GAME.getType()));
    }

    /**
     * Reads the code from the two wrapper classes this helper knows. Any other content, or null
     * content, yields 0, which every parse method here treats as unparseable.
     */
    public static int getMessageType(Message message) {
        MessageContent messageContent = message.getContent();
        if (messageContent instanceof MessageTextBean) {
            return ((MessageTextBean) message.getContent()).getType();
        } else if (messageContent instanceof MessageGiftObject) {
            return ((MessageGiftObject) message.getContent()).getType();
        }
        return 0;
    }

    /**
     * Copies only gift and rank from the caller's bean and sends them under code 103. parseMessage
     * turns code 103 into MessageCourseRankBean only when roomType is 2.
     */
    public static void sendCourseRank(CRRankInfoBean rankInfoBean) {
        MessageCourseRankBean courseRankBean = new MessageCourseRankBean();
        courseRankBean.gift = rankInfoBean.gift;
        courseRankBean.rank = rankInfoBean.rank;
        ChatRoomManager.sendMessage((MessageContent) ChatMessageFactory.createBeanMessage(courseRankBean, 103));
    }

    /**
     * 发送选用消息
     */
    public static void sendChooseUser(String customerId, int teamNum, long timeStamp) {
        // Sent through ChatMessageFactory.sendBeanMessage under code 322, which parseMessage maps
        // back to MessageChooseUserBean.
        MessageChooseUserBean userBean = new MessageChooseUserBean(customerId, teamNum, timeStamp);
        ChatMessageFactory.sendBeanMessage(userBean, 322);
    }

    /**
     * Mirrors getMessageType: returns the raw JSON text of either wrapper, or null for any other
     * content. The parse methods hand this string to GsonUtils.
     */
    public static String getMessageContent(Message message) {
        MessageContent messageContent = message.getContent();
        if (messageContent instanceof MessageTextBean) {
            return ((MessageTextBean) message.getContent()).getContent();
        } else if (messageContent instanceof MessageGiftObject) {
            return ((MessageGiftObject) message.getContent()).getContent();
        }
        return null;
    }

    //克隆消息
    public static BaseBean cloneMessage(BaseBean baseBean) {
        // Switches on the bean's stored type, so each cast holds only if the bean has the matching
        // class, as parseMessage builds it. Outside case 403 a mismatch throws ClassCastException.
        // The cases cover exactly the 15 codes isGiftType accepts; any other code returns null.
        switch (baseBean.getType()) {
            case 210:
            case 212:
                return ((MessageGiftBean) baseBean).clone();
            case 201:
            case 211:
            case 401:
                return ((MessageGiftMarqueeBean) baseBean).clone();
            case 203:
                return ((MessageGiftAnimationBean) baseBean).clone();
            case 202:
            case 402:
                return ((MessageGiftBannerBean) baseBean).clone();
            case 403:
                MessageSystemNobleBean result = null;
                // Cloning a noble message also updates the session when the message is about the
                // signed-in customer, so this case does more than copy.
                try {
                    MessageSystemNobleBean messageNobleBean = ((MessageSystemNobleBean) baseBean).clone();
                    result = messageNobleBean;
                    if (TextUtils.equals(messageNobleBean.customerId, AuthSession.getCustomerId())) {
                        //贵族等级有变化 
                        AuthSession.updateLevelAndNobleIcon(messageNobleBean.nobleLevel, messageNobleBean.nobleIconUrl);
                        ImUserState.setNobleInfo(messageNobleBean.nobleLevel, messageNobleBean.nobleIconUrl, messageNobleBean.nobleName);
                        // A positive level schedules an EventBus post 3000 ms later. new Handler()
                        // binds to the calling thread's Looper, so on a thread without one the
                        // constructor throws, and the catch returns the clone already made.
                        if (messageNobleBean.nobleLevel > 0) {
                            new Handler().postDelayed(() -> EventBusUtils.post("EVENT_NOBLE_LEVEL_CHANGE", AuthSession.getCustomerId()), 3000L);
                        }
                    }
                    return result;
                } catch (Exception e) {
                    // Any exception here, including a failed cast, returns result. That is null if
                    // the clone itself failed, and otherwise the clone, even if the session update
                    // stopped partway.
                    return result;
                }
            case 205://红包
            case 208://红包
                return ((MessageGiftRedPacketBean) baseBean).clone();
            case 206://红包全部领取完了以后 抢完了
                return ((MessageGiftRedEndPacketGetBean) baseBean).clone();
            case 405:
                return ((MessageGiftBoxBean) baseBean).clone();
            case 308:
            case 309:
                return ((ChatRoomMessageGiftBean) baseBean).clone();
            default:
                break;
        }
        return null;
    }

    public static BaseBean parseMessage(Message message, int roomType) {
        // Both lookups go through the helpers above, so a message whose content is neither wrapper
        // class ends here as null.
        int type = ChatMessageHelper.getMessageType(message);
        String content = ChatMessageHelper.getMessageContent(message);
        if (type == 0 || content == null) {
            return null;
        }
        Class<? extends BaseBean> clazz = null;
        // The code alone picks the class. Unlisted codes, and code 103 with a roomType other than
        // 1 or 2, leave clazz null and return null without logging.
        switch (type) {
            // These codes, including 66 and 68 used by the local notices above, all deserialize
            // into ChatRoomMessageEntity, which markRefusedMessages relies on for code 1.
            case 1:
            case 21:
            case 22:
            case 24:
            case 25:
            case 54:
            case 55:
            case 60:
            case 61:
            case 63:
            case 66:
            case 68:
                clazz = ChatRoomMessageEntity.class;
                break;
            case 2:
            case 301:
                clazz = MessageWelcomeBean.class;
                break;
            case 23:
                clazz = MessageImageBean.class;
                break;
            case 27:
            case 62:
            case 69:
            case 108:
            case 109:
            case 118:
            case 311:
            case 505:
            case 506:
                // For these codes the JSON is read into a plain BaseBean, so only base-class
                // fields are filled.
                clazz = BaseBean.class;
                break;
            case 30:
                clazz = ChatRoomEmojiEntity.class;
                break;
            case 64:
            case 65:
            case 107:
                clazz = MessageTopicBean.class;
                break;
            // Code 70 maps to the red packet class here, but it is absent from parseGiftMessage,
            // isGiftType and cloneMessage.
            case 70://红包
            case 205://红包
            case 208://红包
                clazz = MessageGiftRedPacketBean.class;
                break;
            case 206://红包全部领取完了以后 抢完了
                clazz = MessageGiftRedEndPacketGetBean.class;
                break;
            case 102:
                clazz = MessageVoiceNumberBean.class;
                break;
            case 103:
                // 排行榜消息的类型由房间类型决定
                if (roomType == 1) {
                    clazz = MessageRankListBean.class;
                } else if (roomType == 2) {
                    clazz = MessageCourseRankBean.class;
                }
                break;
            case 104:
                clazz = MessageRoomHotBean.class;
                break;
            case 106:
                clazz = MessageHotWordBean.class;
                break;
            // 系统通知
            case 110:
                clazz = MessageSystemBean.class;
                break;
            case 111:
            case 112:
            case 115:
            case 116:
                clazz = MessageShutupBean.class;
                break;
            case 113:
            case 114:
                clazz = MessageAdminBean.class;
                break;
            case 119:
                clazz = MessageMicBean.class;
                break;
            case 120:
                clazz = MessagePkInvestBean.class;
                break;
            case 121:
                clazz = MessagePkInvestResultBean.class;
                break;
            case 122:
                clazz = MessagePkResultBean.class;
                break;
            case 123:
                clazz = MessagePkValueBean.class;
                break;
            case 124:
                clazz = MessagePkOvertimeBean.class;
                break;
            case 201:
            case 211:
            case 401:
                clazz = MessageGiftMarqueeBean.class;
                break;
            case 202:
            case 402:
                clazz = MessageGiftBannerBean.class;
                break;
            case 203:
                clazz = MessageGiftAnimationBean.class;
                break;
            case 204://礼物气球
                clazz = MessageGiftBalloonBean.class;
                break;
            case 210:
            case 212:
                clazz = MessageGiftBean.class;
                break;
            case 215:
                clazz = MessageRedPackageMarqueeBean.class;
                break;
            // 动效
            case 220:
                clazz = MessageEffectsBean.class;
                break;
            case 221:
                clazz = MessageClearHeadStyleBean.class;
                break;
            case 230:
                clazz = MessageLoveInfoBean.class;
                break;
            case 235:
                clazz = MessageQuestionBean.class;
                break;
            case 240:
                clazz = MessageGiftSendEndBean.class;
                break;
            case 302:
                clazz = MessageUserMicBean.class;
                break;
            case 303:
                clazz = MessageAnchorMicBean.class;
                break;
            case 306:
            case 307:
                clazz = MessageCardImgBean.class;
                break;
            case 308:
            case 309:
                clazz = ChatRoomMessageGiftBean.class;
                break;
            case 310:
                clazz = MessageGuessGame.class;
                break;
            case 312:
                clazz = MessageUpdateRoomBean.class;
                break;
            case 313:
                clazz = MessageMicListBean.class;
                break;
            case 315:
                clazz = MessageOpenEggBean.class;
                break;
            case 316://粉丝变更提示
                clazz = MessageFlowerChangeNoticeBean.class;
                break;
            case 317://爱意值功能开关通知消息
                clazz = MessageLikeValueBean.class;
                break;
            case 318:
                clazz = MessageSystamKickOutBean.class;
                break;
            case 319:
                clazz = MessageKickOutBean.class;
                break;
            case 320:
                clazz = MessageSwitchRoomTypeBean.class;
                break;
            case 321:
                clazz = MessageUserMateBean.class;
                break;
            case 322:
                clazz = MessageChooseUserBean.class;
                break;
            case 323:
                clazz = MessageKickOutMicListBean.class;
                break;
            case 330:
                clazz = MessageFansUpgradeBean.class;
                break;
            case 340:
                clazz = MessageHeadLineBean.class;
                break;
            case 341:
                clazz = MessageHeadLineRemoveBean.class;
                break;
            case 342:
                clazz = MessageHotRoomCloseBean.class;
                break;
            case 343:
            case 344:
                clazz = MessagePartyPkProfitBean.class;
                break;
            case 345://房间改名
                clazz = ChatRoomNamingBean.class;
                break;
            case 346:
                clazz = MessageUpdateRoomBgBean.class;
                break;
            case 347://房间升级提示
                clazz = MessageUpLevelBean.class;
                break;
            case 348:
                clazz = MicCountDownBean.class;
                break;
            case 349:
                clazz = PartyPkValueMQBean.class;
                break;
            case 350:
                clazz = MessageMakeOtherUpMicBean.class;
                break;
            case 351:
                clazz = PartyPkInfoMessageBean.class;
                break;
            case 352:
                clazz = PartyPkMuteBean.class;
                break;
            case 403:
                clazz = MessageSystemNobleBean.class;
                break;
            case 405:
                clazz = MessageGiftBoxBean.class;
                break;
            case 406:
                clazz = MessageFlowerPrizeNoticeBean.class;
                break;
            case 501:
                clazz = CanvasSystamMessageBean.class;
                break;
            case 502:
                clazz = CanvasMessageRoomChangeEntity.class;
                break;
            case 503:
                clazz = CanvasMessageRoomKickEntity.class;
                break;
            case 504:
                clazz = CloseGameRoomMessageEntity.class;
                break;
            case 507:
                clazz = MessagePlaneBean.class;
                break;
            case 1105:
                clazz = MessageADBean.class;
                break;
        }
        if (clazz == null) {
            return null;
        } else {
            // Only codes that matched a class are logged, along with the sent time and the full
            // JSON content.
            LogUtils.log("disposeMessage  type  " + type + " sentTime  " + message.getSentTime() + " " + content);
            // If GsonUtils returns null, the check below skips setType, which would otherwise
            // throw, and the caller receives null.
            BaseBean bean = (BaseBean) GsonUtils.fromJsonType(content, (Type) clazz);
            if (bean != null) {
                // The wrapper's code is written onto the bean, so cloneMessage,
                // markRefusedMessages and isGiftType can switch on getType() afterwards.
                bean.setType(type);
            }
            return bean;
        }
    }

    /**
     * 最大只过滤300条消息
     */
    public static boolean containsMessage(List<BaseBean> list, BaseBean message) {
        // k counts the entries already compared. The loop walks back from the last, newest entry
        // and gives up with false once k exceeds 300, which bounds the cost on long lists.
        int k = 0;
        for (int i = list.size() - 1; i >= 0; i--) {
            // An incoming message with a null or empty identifier never matches, so it is never
            // treated as a duplicate. Null list entries are skipped but still counted in k.
            if (list.get(i) != null &&
                    !TextUtils.isEmpty(message.getMsgIdentifier()) &&
                    TextUtils.equals(list.get(i).getMsgIdentifier(), message.getMsgIdentifier())) {
                return true;
            }
            if (k > 300) {
                return false;
            }
            k++;
        }
        return false;
    }

    public static boolean markRefusedMessages(List<BaseBean> list, String refusedMsg) {
        // Without a signed-in customer, nothing is marked and false is returned.
        if (!AuthSession.hasCustomerId()) {
            return false;
        }
        boolean msgFlag = false;
        // Unlike containsMessage, the whole list is scanned, and every matching entry is marked,
        // not only the newest one.
        for (int i = list.size() - 1; i >= 0; i--) {
            BaseBean bean = list.get(i);
            if (bean != null &&
                    bean.getType() == 1) {
                // Beans of type 1 are cast to ChatRoomMessageEntity, the class parseMessage builds
                // for code 1.
                ChatRoomMessageEntity chatRoomMessageEntity = (ChatRoomMessageEntity) bean;
                // An entry matches only when its text equals refusedMsg exactly and its sender's
                // customer id equals ImUserState's session id.
                if (TextUtils.equals(refusedMsg, chatRoomMessageEntity.getContent())
                        && TextUtils.equals(bean.getSendUser().getCustomerId(), ImUserState.getSessionId())) {
                    chatRoomMessageEntity.setRefuse(true);
                    msgFlag = true;
                }
            }
        }
        // True if at least one entry was marked, so the caller knows whether the list changed.
        return msgFlag;
    }

    /**
     * 爱意值功能开关消息
     */
    public static void sendLoveValueSwitch(boolean loveValue, String sendTimestamp) {
        MessageLikeValueBean bean = new MessageLikeValueBean();
        bean.loveValueSwitch = loveValue;
        bean.sendTimestamp = sendTimestamp;
        // The notice text is built from the current user's name and the switch state, so
        // getCurrentUser() must not return null.
        bean.notice = "管理员" + ImUserState.getCurrentUser().getName() + (loveValue ? "已开启" : "已关闭") + "爱意值";
        // Sent under code 317, which parseMessage maps back to MessageLikeValueBean.
        ChatMessageFactory.sendGiftMessage(bean, 317);
    }

    public static void sendPkResult(PkEndBean bean) {
        // 0-平局 1-发起方胜 2-接收方胜
        int winState = bean.getLaunchGiftTotal() == bean.getReceiveGiftTotal() ? 0 :
                bean.getLaunchGiftTotal() > bean.getReceiveGiftTotal() ? 1 : 2;
        // Each id string goes through Long.parseLong, so a null or non-numeric id throws
        // NumberFormatException before anything is sent.
        long launchId = Long.parseLong(bean.getLaunchId());
        long receiveId = Long.parseLong(bean.getReceiveId());
        long launchRoomId = Long.parseLong(bean.getLaunchRoomId());
        long receiveRoomId = Long.parseLong(bean.getReceiveRoomId());
        long inviteId = Long.parseLong(bean.getInviteId());
        MessagePkResultBean pkResultBean = new MessagePkResultBean();
        // The bean's type and the send code are both 122, which parseMessage maps to
        // MessagePkResultBean.
        pkResultBean.type = 122;
        pkResultBean.timestamp = bean.getTimestamp();
        pkResultBean.launchId = launchId;
        pkResultBean.receiveId = receiveId;
        pkResultBean.launchRoomId = launchRoomId;
        pkResultBean.receiveRoomId = receiveRoomId;
        pkResultBean.endType = bean.getEndType();
        pkResultBean.winState = winState;
        pkResultBean.launchGiftTotal = bean.getLaunchGiftTotal();
        pkResultBean.receiveGiftTotal = bean.getReceiveGiftTotal();
        pkResultBean.inviteId = inviteId;
        pkResultBean.punishmentTime = bean.getPunishmentTime();
        ChatMessageFactory.sendGiftMessage(pkResultBean, 122);
    }

    /**
     * 发送派对PK收益消息
     */
    public static void sendPartyPkProfit(MessagePartyPkProfitBean msg) {
        // The caller's bean is changed in place, with its type forced to 343 to match the send
        // code. parseMessage maps both 343 and 344 to MessagePartyPkProfitBean.
        msg.type = 343;
        ChatMessageFactory.sendGiftMessage(msg, 343);
    }

    public static boolean isGiftType(int type) {
        // Accepts exactly the 15 codes cloneMessage has cases for; it does not include 70 or 204,
        // even though parseMessage maps both to gift-related classes.
        return type == 211
                || type == 201
                || type == 202
                || type == 203
                || type == 205
                || type == 206
                || type == 208
                || type == 210
                || type == 212
                || type == 308
                || type == 309
                || type == 401
                || type == 402
                || type == 403
                || type == 405;
    }
}
