/*
 * Chat room text message for the RongCloud IM library, sent as a JSON object that holds one
 * content string. The content is itself read as JSON: setContent fills type from its "type" key,
 * and both the byte constructor and the Parcel constructor go through setContent.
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
 * The tag value names this message type to the IM library, so the sender and the receiver must
 * register the same string.
 */
@MessageTag(value = "ChatRoom:QYTextMessage", flag = 3)
public class MessageTextBean extends MessageContent {
    public static final Parcelable.Creator<MessageTextBean> CREATOR = new Parcelable.Creator<MessageTextBean>() {
        public MessageTextBean createFromParcel(Parcel parcel) {
            return new MessageTextBean(parcel);
        }

        public MessageTextBean[] newArray(int i) {
            return new MessageTextBean[i];
        }
    };
    private String content;
    private int type;

    public int describeContents() {
        return 0;
    }

    /**
     * optInt gives 0 when "type" is absent or not a number. If the string is null or not JSON, the
     * exception is printed and type keeps its old value.
     */
    private void handlerMessages(String str) {
        try {
            this.type = new JSONObject(str).optInt("type");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private MessageTextBean() {
    }

    /**
     * For example, {"content":"{\"type\":5}"} gives content {"type":5} and type 5, while a missing
     * key or bad JSON leaves content null and type 0.
     */
    public MessageTextBean(byte[] bArr) {
        String str;
        try {
            str = new String(bArr, "UTF-8");
        } catch (UnsupportedEncodingException unused) {
            str = null;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.has("content")) {
                setContent(jSONObject.optString("content"));
            }
        } catch (JSONException unused2) {
        }
    }

    public static MessageTextBean obtain(String str) {
        MessageTextBean messageTextBean = new MessageTextBean();
        messageTextBean.setContent(str);
        return messageTextBean;
    }

    /**
     * Writes only content; type is not sent, and the receiving constructor works it out again from
     * content.
     */
    public byte[] encode() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("content", getContent());
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
        try {
            return jSONObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    public String getContent() {
        return this.content;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Returns null when content is null or empty; otherwise Gson maps the content JSON onto the
     * given class.
     */
    public <T> T parse(Class<T> cls) {
        if (TextUtils.isEmpty(getContent())) {
            return null;
        }
        return GsonUtils.fromJson(getContent(), cls);
    }

    /**
     * type is always recomputed from the new string, so any earlier setType value is overwritten.
     */
    public void setContent(String str) {
        this.content = str;
        handlerMessages(str);
    }

    public void setType(int i) {
        this.type = i;
    }

    /**
     * Writes only content, which matches the Parcel constructor: it reads content back and derives
     * type again.
     */
    public void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeToParcel(parcel, getContent());
    }

    public MessageTextBean(Parcel parcel) {
        setContent(ParcelUtils.readFromParcel(parcel));
    }
}
