/*
 * Builds a one-line preview text for an IM message. getMessageSummary parses raw content into a
 * MessageEntity and hands it to getSummary, which checks recall status first and then branches on
 * message type. Text messages inspect their JSON extra for gift or shop tip payloads, and
 * isAsMessage picks plain text or HTML with orange font tags for the shop tip. Unmatched types,
 * failed order-content casts and a recalled message with no current user return null.
 */
package com.quatatec.plus.statistic.message;

import android.text.TextUtils;

import com.garrolia.pick.im.MessageFactory;
import com.garrolia.pick.im.model.FollowLightMessageBean;
import com.garrolia.pick.im.model.FollowLightSystemBean;
import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.MessageType;
import com.garrolia.pick.im.model.MsgNotifyEntity;
import com.garrolia.pick.im.model.MsgVideoEntity;
import com.garrolia.pick.im.model.UserEntity;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.common.utils.AuthSession;

import io.rong.imlib.model.MessageContent;

public class MessageSummary {

    public static String getMessageSummary(MessageContent content) {
        final MessageEntity entity = MessageFactory.parseEntity(content);
        return getSummary(entity, false);
    }

    public static String getSummary(MessageEntity entity, boolean isAsMessage) {
        UserEntity user = entity.getSendUser();
        String userName = "";
        // 70: the message was recalled
        if (entity.getSendStatus() == 70) {
            // Without a known current user no recall text is built, and the method falls through
            // to return null.
            if (null != ImMessageSender.currentUser) {
                if (user != null && TextUtils.equals(user.getUserId(), ImMessageSender.currentUser.getUserId())) {
                    // Example: the current user recalls, giving "[你撤回一条消息]"; a sender named X
                    // gives "[X撤回一条消息]"; a missing sender gives "[撤回一条消息]".
                    userName = "[你";
                } else {
                    userName = "[" + (user != null ? user.getName() : "");
                }
                return userName + "撤回一条消息]";
            }
        } else {
            if (entity.getType() == MessageType.TYPE_TEXT.getValue()) {
                String titleStr = "";
                // The same extra is parsed into both bean types; bizType decides which applies,
                // with "1" on the gift bean checked before "shop_5" on the system bean.
                FollowLightMessageBean followLightMessageBean = GsonUtils.fromJson(entity.getExtra(), FollowLightMessageBean.class);
                FollowLightSystemBean data = GsonUtils.fromJson(entity.getExtra(), FollowLightSystemBean.class);
                if (followLightMessageBean != null && TextUtils.equals(followLightMessageBean.getBizType(), "1")) {
                    // Comparing the sender name with the local nickname picks the "you gave" or
                    // "gave you" wording; newlines are removed from the other party's name.
                    if (followLightMessageBean.getSendUserName().equals(AuthSession.getNickName())) {
                        titleStr = "你赠送给" + followLightMessageBean.getTargetUserName().replaceAll("\n", "") + followLightMessageBean.getGiftNum() + followLightMessageBean.getGiftName() + "，对方已收到，赶紧给Ta一个惊喜吧~";
                    } else {
                        titleStr = followLightMessageBean.getSendUserName().replaceAll("\n", "") + "赠送你" + followLightMessageBean.getGiftNum() + followLightMessageBean.getGiftName() + "，赶快谢谢Ta吧~";
                    }
                } else if (data != null && TextUtils.equals(data.getBizType(), "shop_5")) {
                    // The tip list is read at indexes 0 to 2. Example: tip ["A","x","y"] with own
                    // nickname "A" yields "你xy" here, and "你x<font color='#FF5D00'>y</font>" on
                    // the HTML path.
                    if (isAsMessage) {
                        if (data.getTip().get(0).equals(AuthSession.getNickName())) {
                            titleStr = "你" + data.getTip().get(1) + data.getTip().get(2);
                        } else {
                            // Only on this path, and only for another user's tip, building the
                            // summary also posts an EVENT_UPDATE_FOLLOW_LIGHT event.
                            EventBusUtils.post("EVENT_UPDATE_FOLLOW_LIGHT", "");
                            titleStr = data.getTip().get(0) + data.getTip().get(1) + data.getTip().get(2);
                        }
                    } else {
                        if (data.getTip().get(0).equals(AuthSession.getNickName())) {
                            titleStr = "你" + data.getTip().get(1) + "<font color='#FF5D00'>" + data.getTip().get(2) + "</font>";
                        } else {
                            titleStr = "<font color='#FF5D00'>" + data.getTip().get(0) + "</font>" + data.getTip().get(1) + "<font color='#FF5D00'>" + data.getTip().get(2) + "</font>";
                        }
                    }
                } else {
                    String text = entity.getContent();
                    // A text equal to the sender's user name followed by "关注了你" is replaced by the
                    // fixed "我关注了你哦~".
                    if (user != null && TextUtils.equals(text, user.getUserName() + "关注了你")) {
                        titleStr = "我关注了你哦~";
                    } else {
                        titleStr = text;
                    }
                }
                return titleStr;
            } else if (entity.getType() == MessageType.TYPE_PIC.getValue()) {
                return "[图片]";
            } else if (entity.getType() == MessageType.TYPE_VOICE.getValue()) {
                return "[语音]";
            } else if (entity.getType() == MessageType.TYPE_VIDEO.getValue()) {
                MsgVideoEntity msgVideo = (MsgVideoEntity) entity.getMsgContent();
                // Media type 1 labels a voice call; any other value labels a video call.
                if(msgVideo.getMediaType() == 1){
                    return "[语音通话]";
                }else {
                    return "[视频通话]";
                }
            } else if (entity.getType() == MessageType.TYPE_GIFT.getValue()) {
                return "[礼物]";
            } else if (entity.getType() == MessageType.TYPE_NOTIFY.getValue()) {
                MsgNotifyEntity msgNotify = (MsgNotifyEntity) entity.getMsgContent();
                // Notify types "1" and "2" share the follow text; others get "[系统提示]" plus their
                // content, or the bare prefix when the content is empty.
                if (TextUtils.equals("1", msgNotify.type) ||
                        TextUtils.equals("2", msgNotify.type)) {
                    return "我关注了你哦~";
                }
                return "[系统提示]" + (!TextUtils.isEmpty(msgNotify.content) ? msgNotify.content : "");
            } else if (entity.getType() == MessageType.TYPE_ORDER_SERVICE.getValue()
                    || entity.getType() == MessageType.TYPE_ORDER_STATE.getValue()) {
                // Content that is not a MsgNotifyEntity, or is null, throws here; the exception is
                // caught and the method ends at return null.
                try {
                    MsgNotifyEntity msgNotify = (MsgNotifyEntity) entity.getMsgContent();
                    return "[系统提示]" + (!TextUtils.isEmpty(msgNotify.content) ? msgNotify.content : "");
                } catch (Exception e) {
                    // unexpected content: no summary
                }
            }else if(entity.getType() == MessageType.TYPE_NOTIFY_EVALUATE.getValue()) {
                return "订单已完成,给个评价吧~";

            }
        }
        return null;
    }

}
