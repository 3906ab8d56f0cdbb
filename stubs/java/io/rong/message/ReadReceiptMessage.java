// Stand-in for RongCloud IM (io.rong, not served; its IM server can't be had here): tells the sender up to which send time a conversation was read.
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:ReadNtf", flag = MessageTag.STATUS)
public class ReadReceiptMessage extends MessageContent {
    private long lastMessageSendTime;
    private String messageUId;

    public ReadReceiptMessage(long lastMessageSendTime) {
        this.lastMessageSendTime = lastMessageSendTime;
    }

    public ReadReceiptMessage(long lastMessageSendTime, String messageUId) {
        this.lastMessageSendTime = lastMessageSendTime;
        this.messageUId = messageUId;
    }

    public long getLastMessageSendTime() {
        return lastMessageSendTime;
    }

    public void setLastMessageSendTime(long lastMessageSendTime) {
        this.lastMessageSendTime = lastMessageSendTime;
    }

    public String getMessageUId() {
        return messageUId;
    }

    @Override
    public byte[] encode() {
        // This gives only the send time as decimal digits and drops messageUId. RongCloud's class
        // encodes a JSON object that carries the send time and the UID.
        return String.valueOf(lastMessageSendTime).getBytes();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(lastMessageSendTime);
        dest.writeString(messageUId);
    }

    public static final Creator<ReadReceiptMessage> CREATOR = new Creator<ReadReceiptMessage>() {
        @Override
        public ReadReceiptMessage createFromParcel(Parcel in) {
            return new ReadReceiptMessage(in.readLong(), in.readString());
        }

        @Override
        public ReadReceiptMessage[] newArray(int size) {
            return new ReadReceiptMessage[size];
        }
    };
}
