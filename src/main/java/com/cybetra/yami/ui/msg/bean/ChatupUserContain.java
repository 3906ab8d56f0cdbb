/*
 * Wraps a list of ChatupUserBean so the whole list can travel as one Parcelable.
 */
package com.cybetra.yami.ui.msg.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChatupUserContain implements Parcelable{

    public List<ChatupUserBean> list;

    public ChatupUserContain() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each element with that bean's own writeToParcel, so the constructor below must
        // read with ChatupUserBean.CREATOR. A null list is written as a marker and reads back as
        // null.
        dest.writeTypedList(this.list);
    }

    protected ChatupUserContain(Parcel in) {
        // Builds a new ArrayList of beans from the parcel, element by element, via
        // ChatupUserBean.CREATOR.
        this.list = in.createTypedArrayList(ChatupUserBean.CREATOR);
    }

    public static final Creator<ChatupUserContain> CREATOR = new Creator<ChatupUserContain>() {
        @Override
        public ChatupUserContain createFromParcel(Parcel source) {
            return new ChatupUserContain(source);
        }

        @Override
        public ChatupUserContain[] newArray(int size) {
            return new ChatupUserContain[size];
        }
    };
}
