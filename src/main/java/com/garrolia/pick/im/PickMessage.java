/*
 * A custom message registered under the tag Pick:TxtMsg whose wire form is json with a content
 * string and an optional extra string. obtain builds an outgoing message, encode writes the json
 * as UTF-8 bytes and the byte-array constructor reads it back. writeToParcel and the Parcel
 * constructor carry the same two strings through a Parcel in a fixed order.
 */
package com.garrolia.pick.im;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.message.TextMessage;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's private-chat message: a text message whose content is the json of a MessageEntity
 * (see MessageFactory), with an extra string ("intercept", ...) beside it.
 */
@MessageTag(value = "Pick:TxtMsg", flag = 3)
public class PickMessage extends TextMessage {

    /**
     * The creator that the Parcelable contract requires; Android looks up this static field by its
     * name.
     */
    public static final Parcelable.Creator<PickMessage> CREATOR = new PickMessageCreator();

    private PickMessage() {
    }

    public static PickMessage obtain(String content) {
        PickMessage message = new PickMessage();
        message.setContent(content);
        return message;
    }

    /**
     * A key missing from the json leaves its field unset, and bytes that fail to parse as json are
     * ignored, leaving both fields unset.
     */
    public PickMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("content"))
                setContent(jsonObj.optString("content"));
            if (jsonObj.has("extra"))
                setExtra(jsonObj.optString("extra"));
        } catch (JSONException e) {
        }
    }

    public PickMessage(Parcel in) {
        setContent(ParcelUtils.readFromParcel(in));
        // Must read in the same order that writeToParcel writes: content first, then extra.
        setExtra(ParcelUtils.readFromParcel(in));
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("content", getContent());
            // extra is written only when non-empty, so a message without it encodes with just the
            // content key.
            if (!TextUtils.isEmpty(getExtra()))
                jsonObj.put("extra", getExtra());
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getExtra());
    }
}
