/*
 * Wraps a Rong IM Message as a RecyclerView list item. The constructor copies the original
 * message's fields onto this instance and parses its content into a MessageEntity through
 * MessageFactory. getItemType then maps that entity's send status, type, direction and JSON extra
 * or business payload to one of the int view-type constants declared here. Recall command content
 * is never parsed, so the entity stays null and the item reports RECALL_TYPE. A same-minute flag
 * is stored for the list to set and read back; it starts false, and nothing here computes it.
 */
package com.cybetra.yami.ui.msg.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garrolia.pick.im.MessageFactory;
import com.garrolia.pick.im.model.BusinessMessageBean;
import com.garrolia.pick.im.model.FollowLightMessageBean;
import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.MessageType;
import com.quatatec.plus.statistic.util5.GsonUtils;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RecallCommandMessage;

/**
 * 自定义融云消息类 - 用于RecyclerView布局
 */
public class ConversationMessage extends Message implements MultiItemEntity {

    /**
     * Parsed form of the content, and the basis of every view-type decision below. It is null when
     * the content is a recall command.
     */
    private MessageEntity mEntity;
    private boolean mSameMinute;

    /**
     * Copies each listed field from origin onto this instance. Any field not listed keeps its
     * default.
     */
    public ConversationMessage(Message origin) {
        setContent(origin.getContent());
        setConversationType(origin.getConversationType());
        setMessageDirection(origin.getMessageDirection());
        setReceivedTime(origin.getReceivedTime());
        setSentStatus(origin.getSentStatus());
        setTargetId(origin.getTargetId());
        setMessageId(origin.getMessageId());
        setObjectName(origin.getObjectName());
        setUId(origin.getUId());
        setExtra(origin.getExtra());
        setReadReceiptInfo(origin.getReadReceiptInfo());
        setSentTime(origin.getSentTime());
        setSenderUserId(origin.getSenderUserId());
        setReceivedStatus(origin.getReceivedStatus());
        // Recall command content is not passed to MessageFactory, so mEntity stays null and
        // getItemType returns RECALL_TYPE.
        if (!(origin.getContent() instanceof RecallCommandMessage)) {
            mEntity = MessageFactory.parseEntity(getContent());
        }
    }

    /**
     * Compares message kinds by the value of their MessageTag annotation, not by class, so two
     * classes with the same tag value count as equal. The content class and clazz must both carry
     * MessageTag, because getAnnotation returns null otherwise.
     */
    public boolean equalsType(Class<? extends MessageContent> clazz) {
        MessageTag content = getContent().getClass().getAnnotation(MessageTag.class);
        MessageTag target = clazz.getAnnotation(MessageTag.class);
        return TextUtils.equals(content.value(), target.value());
    }

    public MessageEntity getEntity() {
        return mEntity;
    }

    /**
     * View-type ids for the multi-item adapter. Every value is distinct, and 0x1211 is not used.
     */
    public static final int RECALL_TYPE = 0x1210;
    public static final int TEXT_SENT_TYPE = 0x1214;
    public static final int TEXT_RECEIVE_TYPE = 0x1215;
    public static final int IMAGE_SENT_TYPE = 0x1212;
    public static final int IMAGE_RECEIVE_TYPE = 0x1213;
    public static final int VOICE_SENT_TYPE = 0x1216;
    public static final int VOICE_RECEIVE_TYPE = 0x1217;
    public static final int MEDIA_SENT_TYPE = 0x1218;
    public static final int MEDIA_RECEIVE_TYPE = 0x1219;
    public static final int GIFT_SENT_TYPE = 0x1220;
    public static final int GIFT_RECEIVE_TYPE = 0x1221;
    public static final int NOTIFY_TYPE = 0x1222;
    public static final int SERVICE_TYPE = 0x1223;
    public static final int SERVICE_MATCH_CHARGE_TIPS = 0x1226;
    public static final int NOTIFY_TYPE_EVALUATE = 0x1224;
    public static final int NOTIFY_TYPE_RECEIVE_EVALUATE = 0x1225;
    public static final int FIRST_MESSAGE = 0x1227;
    public static final int FIRST_MESSAGE_TIP_ONE = 0x1228;
    public static final int FIRST_MESSAGE_TIP_TWO = 0x1229;
    public static final int FIRST_MESSAGE_FOLLOW_LIGHT_SEND = 0x1230;
    public static final int FIRST_MESSAGE_FOLLOW_LIGHT_RECEIVE = 0x1231;
    public static final int FIRST_MESSAGE_INVITE_PALY_GAME_SEND = 0x1232;
    public static final int FIRST_MESSAGE_INVITE_PALY_GAME_RECEIVE = 0x1233;



    /**
     * Checks run in a fixed order and the first match wins. The order is: null entity, send status
     * 70, picture/voice/video/gift split by direction, the fixed notice and service types, and
     * finally text refined by the extra and business payloads.
     */
    @Override
    public int getItemType() {
        if (mEntity == null) return RECALL_TYPE;

        int type;
        // A send status of 70 is also mapped to RECALL_TYPE. It is the only path that reaches the
        // final return type.
        if (mEntity.getSendStatus() == 70) {
            type = RECALL_TYPE;
        } else if (mEntity.getType() == MessageType.TYPE_PIC.getValue()) {//图片
            // Direction is compared by its int value. Any value other than SEND counts as
            // received.
            if(getMessageDirection().getValue() == MessageDirection.SEND.getValue()){
                return IMAGE_SENT_TYPE;
            }else{
                return IMAGE_RECEIVE_TYPE;
            }
        } else if (mEntity.getType() == MessageType.TYPE_VOICE.getValue()) {
            if(getMessageDirection().getValue() == MessageDirection.SEND.getValue()){
                return VOICE_SENT_TYPE;
            }else{
                return VOICE_RECEIVE_TYPE;
            }

        } else if (mEntity.getType() == MessageType.TYPE_VIDEO.getValue()) {
            if(getMessageDirection().getValue() == MessageDirection.SEND.getValue()){
                return MEDIA_SENT_TYPE;
            }else{
                return MEDIA_RECEIVE_TYPE;
            }
        } else if (mEntity.getType() == MessageType.TYPE_GIFT.getValue()) {
                if(getMessageDirection().getValue() == MessageDirection.SEND.getValue()){
                return GIFT_SENT_TYPE;
                }else{
                    return GIFT_RECEIVE_TYPE;
                }
        } else if(mEntity.getType() == MessageType.TYPE_NOTIFY.getValue()){
            return NOTIFY_TYPE;
        }else if (mEntity.getType() == MessageType.TYPE_NOTIFY_EVALUATE.getValue()){
            int value =getMessageDirection().getValue();
            int direction = MessageDirection.SEND.getValue();
            return NOTIFY_TYPE_EVALUATE;
        }else if (mEntity.getType() == MessageType.TYPE_ORDER_SERVICE.getValue()){
            return SERVICE_TYPE;
        }else if(mEntity.getType() == MessageType.TYPE_MATCH_CHARGE.getValue()){
            return SERVICE_MATCH_CHARGE_TIPS;
        }else if(mEntity.getType() == MessageType.TYPE_FIRST_TIP.getValue()){
            return FIRST_MESSAGE;
        }else if(mEntity.getType() == MessageType.TYPE_FIRST_CHAT_TIP_ONE.getValue()){
            return FIRST_MESSAGE_TIP_ONE;
        }else if(mEntity.getType() == MessageType.TYPE_FIRST_CHAT_TIP_TWO.getValue()){
            return FIRST_MESSAGE_TIP_TWO;
        }else {

            // Unlike the earlier branches, a null direction is checked here and routed to the
            // receive side.
            if (getMessageDirection() !=null && getMessageDirection().getValue() == MessageDirection.SEND.getValue()) {
                // A non-empty extra is checked first. When it is present, business is never
                // examined, even if extra's bizType is not "1"; such a message falls through to
                // TEXT_SENT_TYPE.
                if(!TextUtils.isEmpty(mEntity.getExtra())){
                    FollowLightMessageBean business = GsonUtils.fromJson(mEntity.getExtra(), FollowLightMessageBean.class);
                    if(business != null && business.getBizType().equals("1")){
                        // 业务类型 1：关注自动点亮消息
                        return FIRST_MESSAGE_FOLLOW_LIGHT_SEND;
                    }

                }else if(!TextUtils.isEmpty(mEntity.getBusiness())){
                    BusinessMessageBean business = GsonUtils.fromJson(mEntity.getBusiness(), BusinessMessageBean.class);
                    if(business != null){
                        // Content types 1 through 6 all map to the same invite layout. Example: a
                        // sent message with empty extra and business contentType 4 yields
                        // FIRST_MESSAGE_INVITE_PALY_GAME_SEND. A contentType of 7, or a null parse
                        // result, ends at TEXT_SENT_TYPE.
                        switch (business.getContentType()){
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                return FIRST_MESSAGE_INVITE_PALY_GAME_SEND;
                            default:
                                break;
                        }
                    }
                }

                return TEXT_SENT_TYPE;
            }else{


                // Mirrors the send side with the same precedence, returning the receive constants
                // instead.
                if(!TextUtils.isEmpty(mEntity.getExtra())){
                    FollowLightMessageBean business = GsonUtils.fromJson(mEntity.getExtra(), FollowLightMessageBean.class);
                    if(business != null && business.getBizType().equals("1")){
                        // 业务类型 1：关注自动点亮消息
                        return FIRST_MESSAGE_FOLLOW_LIGHT_RECEIVE;
                    }

                }else if(!TextUtils.isEmpty(mEntity.getBusiness())){
                    BusinessMessageBean business = GsonUtils.fromJson(mEntity.getBusiness(), BusinessMessageBean.class);
                    if(business != null){
                        switch (business.getContentType()){
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                return FIRST_MESSAGE_INVITE_PALY_GAME_RECEIVE;
                            default:
                                break;
                        }
                    }
                }

                return TEXT_RECEIVE_TYPE;
            }

        }
        return type;
    }

    /**
     * Tells whether this message falls in the same minute as the one before it, as last set by
     * setSameReceiveTimeWithBefore. It is false until that setter is called.
     */
    public boolean isSameMinuteWithBefore() {
        return mSameMinute;
    }

    public void setSameReceiveTimeWithBefore(boolean sameMinute) {
        mSameMinute = sameMinute;
    }
}
