/*
 * Parcelable record of an anchor's ids, name, avatar, live state and sex. The only constructor
 * takes a Parcel, so instances are rebuilt through CREATOR. writeToParcel must emit the fields in
 * exactly the order that constructor reads them.
 */
package com.cybetra.yami.ui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchHotAnchor implements Parcelable {

    public String uid;
    public String nickName = "";
    public String headPortrait = "";
    public int liveState;
    public int sex;
    public long customerId;
    public String roomId;

    /**
     * Reads the strings, ints and the long in the same sequence writeToParcel writes them. Parcel
     * stores no field names, so swapping two lines would put values into the wrong fields. A null
     * written for nickName comes back null, replacing the "" initializer.
     */
    protected SearchHotAnchor(Parcel in) {
        uid = in.readString();
        nickName = in.readString();
        headPortrait = in.readString();
        liveState = in.readInt();
        sex = in.readInt();
        customerId = in.readLong();
        roomId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(nickName);
        dest.writeString(headPortrait);
        dest.writeInt(liveState);
        dest.writeInt(sex);
        dest.writeLong(customerId);
        dest.writeString(roomId);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android looks up this static field by name to rebuild instances; newArray returns an array
     * of nulls of the given size.
     */
    public static final Creator<SearchHotAnchor> CREATOR = new Creator<SearchHotAnchor>() {
        @Override
        public SearchHotAnchor createFromParcel(Parcel in) {
            return new SearchHotAnchor(in);
        }

        @Override
        public SearchHotAnchor[] newArray(int size) {
            return new SearchHotAnchor[size];
        }
    };
}
