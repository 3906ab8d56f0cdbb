/*
 * A custom IM message content tagged "Biz:Cmd" that carries two strings, a type and a data
 * payload. Senders build one through obtain, which sets only the payload, so type stays null until
 * setType is called. The payload moves three ways: encode and the byte-array constructor convert
 * to and from JSON bytes, writeToParcel and the Parcel constructor convert to and from a Parcel,
 * and parse turns the payload into an object of any class through JsonParser.
 */
package com.garrolia.pick.im;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.garrolia.pick.core.util.JsonParser;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "Biz:Cmd", flag = 16)
public class CmdMessage extends MessageContent {


	private String type;
	private String data;

	/**
	 * Private, so outside code gets instances only through obtain, the byte-array constructor or
	 * the Parcel constructor.
	 */
	private CmdMessage() {
	}

	private void handlerMessages(String text) {
		try {
			JSONObject jsonObject = new JSONObject(text);
			type = jsonObject.optString("type");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static CmdMessage obtain(String content) {
		CmdMessage testMessage = new CmdMessage();

		testMessage.setContent(content);

		return testMessage;
	}

	@Override
	public byte[] encode() {

		JSONObject jsonObj = new JSONObject();

		try {
			// Null or empty values are left out of the JSON rather than written as empty strings,
			// so decoding the bytes gives back null for that field.
			if (!TextUtils.isEmpty(this.data))
				jsonObj.put("data", this.data);
		} catch (JSONException e) {
			Log.e("JSONException", e.getMessage());
		}

		try {
			if (!TextUtils.isEmpty(this.type))
				jsonObj.put("type", this.type);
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


	public String getContent() {
		return data;
	}


	public String getType() {
		return type;
	}

	/**
	 * 将内容 Json 反序列化为指定类型的对象
	 */
	public <T> T parse(Class<T> classOfT) {
		// A null or empty payload returns null without calling JsonParser.
		if (!TextUtils.isEmpty(getContent())) {
			return JsonParser.fromJson(getContent(), classOfT);
		}
		return null;
	}

	public void setContent(String content) {
		this.data = content;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order matters: the Parcel constructor reads data first and then type, so these two
		// writes must stay in this order.
		ParcelUtils.writeToParcel(dest, data);
		ParcelUtils.writeToParcel(dest, type);
	}

	public static final Parcelable.Creator<CmdMessage> CREATOR = new Creator<CmdMessage>() {
		public CmdMessage createFromParcel(Parcel source) {
			return new CmdMessage(source);
		}

		public CmdMessage[] newArray(int size) {
			return new CmdMessage[size];
		}
	};





	/**
	 * Reverses encode. A key missing from the JSON leaves its field null. Malformed JSON throws
	 * JSONException, which is caught, so both fields stay null.
	 */
	public CmdMessage(byte[] data) {

		String jsonStr = null;

		try {
			jsonStr = new String(data, "UTF-8");
		} catch (UnsupportedEncodingException e) {
		}

		try {
			JSONObject jsonObj = new JSONObject(jsonStr);

			if (jsonObj.has("data"))
				setContent(jsonObj.optString("data"));

			if (jsonObj.has("type"))
				setType(jsonObj.optString("type"));

		} catch (JSONException e) {
		}
	}

	public CmdMessage(Parcel in) {
		setContent(ParcelUtils.readFromParcel(in));
		setType(ParcelUtils.readFromParcel(in));
	}
}
