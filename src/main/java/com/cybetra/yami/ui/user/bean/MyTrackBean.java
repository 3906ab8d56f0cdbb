/*
 * Footprint entry passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must touch the fields in the same order with matching types, because a Parcel is
 * read positionally.
 */
package com.cybetra.yami.ui.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyTrackBean implements Parcelable {
    public String id = "";
    public String title = "";
    public String nickName = "";
    public String headPortrait = "";
    public int liveState;
    public String roomId;
    public long hotValue;//热度
    public String footmarkTime;//足迹时间
    public String uid;
    public long customerId;
    public String appId;
    public String roomAppId;
    public int fansCount;//关注数
    public int objectSign;
    public int sex;
    public int itemType;

    /**
     * Leaves the "" defaults for id, title, nickName and headPortrait; other object fields stay
     * null.
     */
    public MyTrackBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.nickName);
        dest.writeInt(this.liveState);
        dest.writeString(this.roomId);
        dest.writeLong(this.hotValue);
        dest.writeString(this.footmarkTime);
        dest.writeString(this.uid);
        dest.writeLong(this.customerId);
        dest.writeString(this.appId);
        dest.writeString(this.roomAppId);
        dest.writeInt(this.fansCount);
        dest.writeInt(this.objectSign);
        dest.writeInt(this.sex);
        dest.writeString(this.headPortrait);
        dest.writeInt(this.itemType);
    }

    /**
     * Mirrors writeToParcel step for step. A string that was null when written reads back as null,
     * replacing the "" default. A mismatch in order or type would shift every later field.
     */
    protected MyTrackBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.nickName = in.readString();
        this.liveState = in.readInt();
        this.roomId = in.readString();
        this.hotValue = in.readLong();
        this.footmarkTime = in.readString();
        this.uid = in.readString();
        this.customerId = in.readLong();
        this.appId = in.readString();
        this.roomAppId = in.readString();
        this.fansCount = in.readInt();
        this.objectSign = in.readInt();
        this.sex = in.readInt();
        this.headPortrait = in.readString();
        this.itemType = in.readInt();
    }

    /**
     * Standard Parcelable factory that Android uses to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<MyTrackBean> CREATOR = new Creator<MyTrackBean>() {
        @Override
        public MyTrackBean createFromParcel(Parcel source) {
            return new MyTrackBean(source);
        }

        @Override
        public MyTrackBean[] newArray(int size) {
            return new MyTrackBean[size];
        }
    };
}
