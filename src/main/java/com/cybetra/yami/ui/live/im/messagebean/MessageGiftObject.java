/*
 * Wraps a live gift message for the IM library. The payload is a JSON string kept in content, and
 * type is read out of that string each time content is set. A message arrives either as bytes
 * through the byte[] constructor or from a Parcel through CREATOR, and both routes go through
 * setContent, so type is rebuilt on arrival, not carried. encode and writeToParcel send only
 * content, and parse turns content into a class the caller chooses.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.quatatec.plus.statistic.util5.GsonUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value is the name the IM library uses to match an incoming message to this class, so
 * sender and receiver must use the same string.
 */
@MessageTag(value = "LiveGift:QYTextMessage", flag = 3)
public class MessageGiftObject extends MessageContent {

    /**
     * Lets Android rebuild the object through the Parcel constructor, which re-derives type from
     * content.
     */
    public static final Parcelable.Creator<MessageGiftObject> CREATOR = new Parcelable.Creator<MessageGiftObject>() {

        @Override
        public MessageGiftObject createFromParcel(Parcel source) {
            return new MessageGiftObject(source);
        }

        @Override
        public MessageGiftObject[] newArray(int size) {
            return new MessageGiftObject[size];
        }
    };
    private String content;
    /**
     * Derived by handlerMessages on every setContent. setType overrides it only until the next
     * call to setContent.
     */
    private int type;
    /**
     * Reached only through obtain, which fills content straight after.
     */
    private MessageGiftObject() {
    }

    /**
     * Decodes bytes made by encode: reads them as UTF-8 JSON, and if a content key is present,
     * passes its value to setContent, which also sets type. A payload without that key leaves
     * content null and type 0. A JSON error is swallowed with the same result.
     */
    public MessageGiftObject(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            if (jsonObject.has("content")) {
                setContent(jsonObject.optString("content"));
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Parses c as JSON and copies its type field. optInt gives 0 when the key is missing or not a
     * number. For example, c = {"type":5} gives type 5, while plain text or null throws inside the
     * try, the trace is printed and type keeps its old value.
     */
    private void handlerMessages(String c) {
        try {
            JSONObject obj = new JSONObject(c);
            int type = obj.optInt("type");
            this.type = type;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 构造函数
     *
     * @param content 文本消息。
     * @return MessageGiftObject。
     */
    public static MessageGiftObject obtain(String content) {
        // Builds an outgoing message. setContent runs handlerMessages, so the new object already
        // has its type.
        MessageGiftObject messageGiftObject = new MessageGiftObject();
        messageGiftObject.setContent(content);
        return messageGiftObject;
    }

    /**
     * Writes only content, under the key content, as UTF-8 bytes. type is left out because the
     * byte constructor rebuilds it from content. A null content makes JSONObject.put drop the key,
     * so the decoded copy also has null content.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("content", content);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // 默认一般不会走到这里
            return null;
        }
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    /**
     * Deserializes content into classOfT with GsonUtils. Returns null when content is null or
     * empty.
     */
    public <T> T parse(Class<T> classOfT) {
        if (!TextUtils.isEmpty(getContent())) {
            T t = GsonUtils.fromJson(getContent(), classOfT);
            return t;
        }
        return null;
    }

    /**
     * Every path that sets content runs through here, which keeps type in step with content.
     */
    public void setContent(String content) {
        this.content = content;

        handlerMessages(content);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Reads back the single string that writeToParcel wrote, then setContent re-derives type from
     * it.
     */
    public MessageGiftObject(Parcel in) {
        setContent(ParcelUtils.readFromParcel(in));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only content is written. This single write must stay matched with the single read in the
        // Parcel constructor.
        ParcelUtils.writeToParcel(dest, content);
    }

}
