// Stand-in for RongCloud IM (io.rong, not served; its IM server can't be had here): the command that recalls a sent message.
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:RcCmd", flag = MessageTag.STATUS)
public class RecallCommandMessage extends MessageContent {
    private String messageUId;

    public RecallCommandMessage(String messageUId) {
        this.messageUId = messageUId;
    }

    public String getMessageUId() {
        return messageUId;
    }

    @Override
    public byte[] encode() {
        // This gives the raw UID bytes, or an empty array when the UID is null. RongCloud's class
        // encodes a JSON object instead.
        return messageUId == null ? new byte[0] : messageUId.getBytes();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageUId);
    }

    public static final Creator<RecallCommandMessage> CREATOR = new Creator<RecallCommandMessage>() {
        @Override
        public RecallCommandMessage createFromParcel(Parcel in) {
            return new RecallCommandMessage(in.readString());
        }

        @Override
        public RecallCommandMessage[] newArray(int size) {
            return new RecallCommandMessage[size];
        }
    };
}
