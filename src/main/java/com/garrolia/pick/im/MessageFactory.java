/*
 * Fills a MessageEntity for a private conversation and marks it as sent now by a given or current
 * sender. Where a message has a structured payload, that payload goes in twice: as an object in
 * msgContent and as a JSON string in content. The whole entity is then serialized and wrapped by
 * PickMessage.obtain. Builders without an explicit user read the static currentUser, so
 * setCurrentUser must run first or the sender fields stay unset. parseEntity reverses the flow: it
 * reads the numeric type from the JSON, picks a payload class and deserializes into MessageEntity
 * parameterized by that class.
 */
package com.garrolia.pick.im;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.internal.$Gson$Types;
import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.MessageType;
import com.garrolia.pick.im.model.MsgBaseOrderEntity;
import com.garrolia.pick.im.model.MsgGiftEntity;
import com.garrolia.pick.im.model.MsgImageEntity;
import com.garrolia.pick.im.model.MsgNotifyEntity;
import com.garrolia.pick.im.model.MsgOrderStateEntity;
import com.garrolia.pick.im.model.MsgOrderStatusEntity;
import com.garrolia.pick.im.model.MsgServiceEntity;
import com.garrolia.pick.im.model.MsgVideoEntity;
import com.garrolia.pick.im.model.UserEntity;

import com.quatatec.plus.statistic.data2.StatusMessages;
import com.quatatec.plus.statistic.util5.GsonUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import org.json.JSONObject;

/**
 * Builds outgoing PickMessage objects by filling a MessageEntity and serializing it to JSON with
 * GsonUtils.toJson. parseEntity turns such a message back into an entity.
 */
public class MessageFactory {
    /**
     * Shared sender for every builder that takes no UserEntity. While null, createEntity leaves
     * sendUser and senderId unset.
     */
    private static UserEntity currentUser;


    /**
     * Affects only messages built after the call, because each built message already holds its
     * sender inside its JSON string.
     */
    public static void setCurrentUser(UserEntity user) {
        MessageFactory.currentUser = user;
    }

    /**
     * Same as createTextMessageForUser with the stored current user as sender.
     */
    public static PickMessage createTextMessage(String targetId, String content) {
        return createTextMessageForUser(targetId, currentUser, content);
    }

    /**
     * 匹配聊天内容
     */
    public static PickMessage createMatchTextMessage(String targetId,  String content,String isMatchMsg) {
        // isMatchMsg is stored as the string given. The type stays TYPE_TEXT, so parseEntity reads
        // it back like any text message, with an Object payload.
        MessageEntity msg = createEntity(targetId, currentUser);
        msg.setIsMatchMsg(isMatchMsg);
        msg.setContent(content);
        msg.setType(MessageType.TYPE_TEXT.getValue());
        String jsonStr = GsonUtils.toJson(msg);
        return PickMessage.obtain(jsonStr);
    }

    /**
     * Plain text goes straight into content and msgContent is left empty. sendUser may be null,
     * which produces a message without sender fields.
     */
    public static PickMessage createTextMessageForUser(String targetId,UserEntity sendUser,String content){
        MessageEntity msg = createEntity(targetId, sendUser);
        msg.setContent(content);
        msg.setType(MessageType.TYPE_TEXT.getValue());
        String jsonStr = GsonUtils.toJson(msg);
        return PickMessage.obtain(jsonStr);
    }

    /**
     * extra is an opaque string carried next to the text; nothing here parses it.
     */
    public static PickMessage createTextMessageWithExtra(String targetId,String content, String extra) {
        MessageEntity msg = createEntity(targetId, currentUser);
        msg.setExtra(extra);
        msg.setContent(content);
        msg.setType(MessageType.TYPE_TEXT.getValue());
        String jsonStr = GsonUtils.toJson(msg);
        return PickMessage.obtain(jsonStr);
    }

    /**
     * business is stored as given next to the text, with type TYPE_TEXT.
     */
    public static PickMessage createTextMessageWithBusiness(String targetId,String content,String business) {
        MessageEntity msg = createEntity(targetId, currentUser);
        msg.setBusiness(business);
        msg.setContent(content);
        msg.setType(MessageType.TYPE_TEXT.getValue());
        String jsonStr = GsonUtils.toJson(msg);
        return PickMessage.obtain(jsonStr);
    }

    /**
     * Delegates to createNotifyMessage with the stored current user.
     */
    public static PickMessage createCurrentUserNotifyMessage(String targetId,MsgNotifyEntity msgNotifyEntity){
        return createNotifyMessage(targetId,currentUser,msgNotifyEntity);
    }

    /**
     * The notify payload is serialized twice: once nested as an object and once as an escaped JSON
     * string in content. The two copies must stay in step, which the order msgContent-then-content
     * ensures.
     */
    public static PickMessage createNotifyMessage(String targetId,UserEntity sendUser,MsgNotifyEntity notifyEntity) {
        MessageEntity msg = createEntity(targetId, sendUser);
        msg.setMsgContent(notifyEntity);
        msg.setContent(GsonUtils.toJson(notifyEntity));
        msg.setType(MessageType.TYPE_NOTIFY.getValue());
        String jsonStr = GsonUtils.toJson(msg);
        return PickMessage.obtain(jsonStr);
    }

    /**
     * Only the image header is read, to record its size; isFull is stored as given.
     */
    public static PickMessage createImageMessage(String targetId, String locatePath, boolean isFull) {
        MessageEntity msg = createEntity(targetId, currentUser);
        MsgImageEntity msgImageEntity = new MsgImageEntity();
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile allocates no pixels and returns null. It only
        // writes outWidth and outHeight into options.
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inDither = true;
        // Only the bounds are decoded; the size ends up in options
        BitmapFactory.decodeFile(locatePath, options);
        // On a missing or unreadable file Android sets the out sizes to -1, so this guard leaves
        // width and height at their entity defaults. For a 1080x1920 file, height becomes 1920 and
        // width 1080.
        if (options.outWidth > 0 && options.outHeight > 0){
            msgImageEntity.setHeight(options.outHeight);
            msgImageEntity.setWidth(options.outWidth);
        }
        // The same local path is written as both local URI and image URI.
        msgImageEntity.setLocalUri(locatePath);
        msgImageEntity.setImageUri(locatePath);
        msgImageEntity.setFull(isFull);
        msg.setContent(GsonUtils.toJson(msgImageEntity));
        msg.setType(MessageType.TYPE_PIC.getValue());
        msg.setMsgContent(msgImageEntity);
        String jsonStr = GsonUtils.toJson(msg);
        return PickMessage.obtain(jsonStr);
    }

    /**
     * Duration travels as text in extra, so 7 seconds becomes "7". The file path goes in content
     * and there is no structured payload.
     */
    public static PickMessage createVoiceMessage(String targetId,String locatePath, int second) {
        MessageEntity msg = createEntity(targetId, currentUser);
        msg.setExtra(String.valueOf(second));
        msg.setContent(locatePath);
        msg.setType(MessageType.TYPE_VOICE.getValue());
        String jsonStr = GsonUtils.toJson(msg);
        return PickMessage.obtain(jsonStr);
    }

    /**
     * Video payload is kept both as object and as JSON string in content.
     */
    public static PickMessage createVideoMessage(String targetId,MsgVideoEntity msgVideoEntity) {
        MessageEntity msg = createEntity(targetId, currentUser);
        msg.setMsgContent(msgVideoEntity);
        msg.setContent(GsonUtils.toJson(msgVideoEntity));
        msg.setType(MessageType.TYPE_VIDEO.getValue());
        String jsonStr = GsonUtils.toJson(msg);
        return PickMessage.obtain(jsonStr);
    }

    /**
     * Gift payload uses the same double storage as video and notify messages.
     */
    public static PickMessage createGiftMessage(String targetId,MsgGiftEntity giftEntity) {
        MessageEntity msg = createEntity(targetId, currentUser);
        msg.setMsgContent(giftEntity);
        msg.setContent(GsonUtils.toJson(giftEntity));
        msg.setType(MessageType.TYPE_GIFT.getValue());
        String jsonStr = GsonUtils.toJson(msg);
        return PickMessage.obtain(jsonStr);
    }

    /**
     * Delegates to createNotifyEvaluateMessage with the stored current user.
     */
    public static PickMessage createNotifyEvaluateMessageForCurrentUser(String targetId, MsgNotifyEntity msgNotifyEntity) {
        return createNotifyEvaluateMessage(targetId,currentUser,msgNotifyEntity);
    }

    /**
     * Same shape as createNotifyMessage; only the type value differs, which parseEntity maps to an
     * Object payload.
     */
    public static PickMessage createNotifyEvaluateMessage(String targetId,UserEntity sendUser,MsgNotifyEntity msgNotifyEntity) {
        MessageEntity msg = createEntity(targetId, sendUser);
        msg.setMsgContent(msgNotifyEntity);
        msg.setContent(GsonUtils.toJson(msgNotifyEntity));
        msg.setType(MessageType.TYPE_NOTIFY_EVALUATE.getValue());
        String jsonStr = GsonUtils.toJson(msg);
        return PickMessage.obtain(jsonStr);
    }

    /**
     * Content is plain text with no structured payload.
     */
    public static PickMessage createSubscribeMessage(String targetId,String content){
        MessageEntity msg = createEntity(targetId, currentUser);
        msg.setContent(content);
        msg.setType(MessageType.TYPE_SUBSCRIBE.getValue());
        String jsonStr = GsonUtils.toJson(msg);
        return PickMessage.obtain(jsonStr);
    }

    /**
     * Unlike the other builders, the caller chooses the type through msgType. The display text
     * comes from StatusMessages.describeStatus for the given orderStatus.
     */
    public static PickMessage createOrderMessage(String targetId,String orderId,int orderStatus, int msgType){
        String publicContent = StatusMessages.describeStatus(orderStatus);
        MessageEntity msg = createEntity(targetId, currentUser);
        msg.setMsgContent(new MsgBaseOrderEntity(orderStatus,orderId,publicContent));
        // Serializes the payload read back from msg, so content mirrors exactly what was just set.
        msg.setContent(GsonUtils.toJson(msg.getMsgContent()));
        msg.setType(msgType);
        String jsonStr = GsonUtils.toJson(msg);
        return PickMessage.obtain(jsonStr);
    }

    /**
     * Common base for every builder: private-conversation category, send direction and send time
     * in epoch milliseconds from the device clock. Sender fields are set only when userEntity is
     * non-null. T is only the payload type, inferred at each call site.
     */
    @NonNull
    private static  <T> MessageEntity<T> createEntity(String targetId, UserEntity userEntity) {
        MessageEntity<T> msg = new MessageEntity<>();
        msg.setCategoryId(Conversation.ConversationType.PRIVATE.getValue());
        msg.setTargetId(targetId);
        msg.setDirection(Message.MessageDirection.SEND.getValue());
        msg.setSendTime(System.currentTimeMillis());
        if (userEntity != null){
            msg.setSendUser(userEntity);
            msg.setSenderId(userEntity.getUserId());
        }
        return msg;
    }

    /**
     * Returns null for null input or for content that is neither PickMessage nor TextMessage. It
     * returns a blank MessageEntity when the content is not JSON or the type lookup throws, so
     * callers must tell null apart from empty.
     */
    public static MessageEntity parseEntity(MessageContent messageContent) {
        if (messageContent == null) {
            return null;
        }
        TextMessage msg;
        try {
            // The assignment to a TextMessage variable compiles because PickMessage is a
            // TextMessage subtype. A failing cast throws ClassCastException and falls through to
            // the plain TextMessage cast.
            msg = (PickMessage) messageContent;
        } catch (Exception e) {
            try {
                msg = (TextMessage) messageContent;
            } catch (Exception e1) {
                Log.d("ClassCastException", "parseEntity: ");
                return null;
            }
        }
        String content = msg.getContent();
        Class type;
        try {
            // optInt yields 0 when "type" is missing or not numeric, and the enum lookup on that
            // value selects the case.
            int type1 = new JSONObject(content).optInt("type");
            switch (MessageType.getMessageType(type1)) {
                case TYPE_TEXT:
                    // With Object as the payload class, Gson fills msgContent with its generic
                    // map, list or primitive form instead of a model class.
                    type = Object.class;
                    break;
                case TYPE_VOICE:
                    type = MsgVideoEntity.class;
                    break;
                case TYPE_PIC:
                    type = MsgImageEntity.class;
                    break;
                case TYPE_NOTIFY:
                    type = MsgNotifyEntity.class;
                    break;
                case TYPE_NOTIFY_EVALUATE:
                    type = Object.class;
                    break;
                case TYPE_VIDEO:
                    type = MsgVideoEntity.class;
                    break;
                case TYPE_GIFT:
                    type = MsgGiftEntity.class;
                    break;
                case TYPE_SUBSCRIBE:
                    type = Object.class;
                    break;
                case TYPE_ORDER_STATE:
                    type = MsgOrderStateEntity.class;
                    break;
                case TYPE_ORDER_STATUS:
                    type = MsgOrderStatusEntity.class;
                    break;
                case TYPE_ORDER_SERVICE:
                    type = MsgServiceEntity.class;
                    break;
                default:
                    type = Object.class;
                    break;
            }
        } catch (Exception e) {
           // Any JSON or lookup failure ends here, before deserialization is tried.
           return new MessageEntity<>();
        }
        // Builds the runtime type MessageEntity<type> with no owner so Gson can fill msgContent
        // with the chosen class. For example, a gift type yields MessageEntity<MsgGiftEntity>.
        return (MessageEntity) GsonUtils.fromJsonType(content, $Gson$Types.newParameterizedTypeWithOwner(null, MessageEntity.class, type));
    }
}
