/*
 * Parcelable record of a user's ids, name, avatar and sex. It can be created empty with the public
 * constructor and filled directly, or rebuilt from a Parcel via CREATOR.
 */
package com.cybetra.yami.ui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchHotVoice implements Parcelable {

    public String uid;
    public String nickName = "";
    public String headPortrait = "";
    public int sex;
    public long customerId;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // nickName goes first and uid second, the reverse of the declaration order; the Parcel
        // constructor reads in this same order, so both must change together.
        dest.writeString(this.nickName);
        dest.writeString(this.uid);
        dest.writeString(this.headPortrait);
        dest.writeInt(this.sex);
        dest.writeLong(this.customerId);
    }

    public SearchHotVoice() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected SearchHotVoice(Parcel in) {
        this.nickName = in.readString();
        this.uid = in.readString();
        this.headPortrait = in.readString();
        this.sex = in.readInt();
        this.customerId = in.readLong();
    }

    public static final Parcelable.Creator<SearchHotVoice> CREATOR = new Parcelable.Creator<SearchHotVoice>() {
        @Override
        public SearchHotVoice createFromParcel(Parcel source) {
            return new SearchHotVoice(source);
        }

        @Override
        public SearchHotVoice[] newArray(int size) {
            return new SearchHotVoice[size];
        }
    };
}
