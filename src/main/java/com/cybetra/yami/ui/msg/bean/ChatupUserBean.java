/*
 * Holds one chat-up user entry (id, avatar, name, timestamp and unread count) and passes it
 * between Android components as a Parcelable. The CREATOR rebuilds it through the protected Parcel
 * constructor, which mirrors writeToParcel.
 */
package com.cybetra.yami.ui.msg.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybetra.yami.common.base.BaseBean;

public class ChatupUserBean extends BaseBean implements Parcelable {

    public String customerId;
    public String head;
    public String name;
    public long timestamp;
    public int unReadCount;

    public ChatupUserBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.customerId);
        dest.writeString(this.head);
        dest.writeString(this.name);
        // The timestamp is written as a long and the unread count as an int, so the reader must
        // use readLong and readInt in this same position.
        dest.writeLong(this.timestamp);
        dest.writeInt(this.unReadCount);
    }

    /**
     * Mirrors writeToParcel field for field. Any new field must be added at the same position in
     * both methods.
     */
    protected ChatupUserBean(Parcel in) {
        this.customerId = in.readString();
        this.head = in.readString();
        this.name = in.readString();
        this.timestamp = in.readLong();
        this.unReadCount = in.readInt();
    }

    public static final Creator<ChatupUserBean> CREATOR = new Creator<ChatupUserBean>() {
        @Override
        public ChatupUserBean createFromParcel(Parcel source) {
            return new ChatupUserBean(source);
        }

        @Override
        public ChatupUserBean[] newArray(int size) {
            return new ChatupUserBean[size];
        }
    };
}
