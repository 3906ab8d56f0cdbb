/*
 * Describes a call record: audio or video media type, call status, whether the call went out or
 * came in, and its length. buildEntity wraps the four-argument constructor. The Parcelable pair
 * writes and reads the same four values in the same order, and CREATOR lets the platform rebuild
 * them.
 */
package com.garrolia.pick.im.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 视频实体扩展类
 */
public class MsgVideoEntity implements Parcelable {

    /**
     * Values for mediaType; the default 0 matches neither.
     */
    public static final int MEDIA_AUDIO = 1;
    public static final int MEDIA_VIDEO = 2;

    /**
     * Values for callAction; they reuse 1 and 2 from the media codes, so a value alone cannot show
     * which field it belongs to.
     */
    public static final int ACTION_OUT = 1;
    public static final int ACTION_IN = 2;

    public MsgVideoEntity(int mediaType, int callStatus, int callAction, long callTime) {
        this.mediaType = mediaType;
        this.callStatus = callStatus;
        this.callAction = callAction;
        this.callTime = callTime;
    }

    public static MsgVideoEntity buildEntity(int mediaType, int callStatus, int callAction, long callTime) {
        return new MsgVideoEntity(mediaType, callStatus, callAction, callTime);
    }

    private int mediaType;

    /**
     * 0 拒绝接听
     * 1 同意接听
     */
    private int callStatus;
    /**
     * 是自己发起的还是接受对方发起的
     */
    private int callAction;
    /**
     * 时间长度
     */
    private long callTime;

    public int getCallAction() {
        return callAction;
    }

    public int getCallStatus() {
        return callStatus;
    }

    public long getCallTime() {
        return callTime;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setCallAction(int callAction) {
        this.callAction = callAction;
    }

    public void setCallStatus(int callStatus) {
        this.callStatus = callStatus;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mediaType);
        dest.writeInt(this.callStatus);
        dest.writeInt(this.callAction);
        dest.writeLong(this.callTime);
    }

    /**
     * Mirrors writeToParcel; changing one side without the other shifts every later value.
     */
    protected MsgVideoEntity(Parcel in) {
        this.mediaType = in.readInt();
        this.callStatus = in.readInt();
        this.callAction = in.readInt();
        this.callTime = in.readLong();
    }

    public static final Parcelable.Creator<MsgVideoEntity> CREATOR = new Parcelable.Creator<MsgVideoEntity>() {
        @Override
        public MsgVideoEntity createFromParcel(Parcel source) {
            return new MsgVideoEntity(source);
        }

        @Override
        public MsgVideoEntity[] newArray(int size) {
            return new MsgVideoEntity[size];
        }
    };
}
