/*
 * A silent payload made of a type string and a nested ContentBean of user details, both carried
 * through Parcels. The outer writeToParcel hands content to writeParcelable. That call records the
 * class name, so the Parcel constructor can rebuild it with ContentBean's class loader. TYPE and
 * USER_ID are fixed strings for callers to compare against.
 */
package com.garrolia.pick.im.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 透传消息
 */
public class TransparentMessageEntity implements Parcelable {

    public String type;
    public ContentBean content;
    public static final String TYPE = "30000";
    public static final String USER_ID = "9999988888";

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // writeParcelable writes a null marker for null, so an unset content reads back as null.
        dest.writeParcelable(this.content, flags);
    }

    public TransparentMessageEntity() {
    }

    protected TransparentMessageEntity(Parcel in) {
        this.type = in.readString();
        // The Parcel holds only the class name, so ContentBean's class loader is needed to find
        // the class; a loader that cannot find it makes unparcelling fail.
        this.content = in.readParcelable(ContentBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<TransparentMessageEntity> CREATOR = new Parcelable.Creator<TransparentMessageEntity>() {
        @Override
        public TransparentMessageEntity createFromParcel(Parcel source) {
            return new TransparentMessageEntity(source);
        }

        @Override
        public TransparentMessageEntity[] newArray(int size) {
            return new TransparentMessageEntity[size];
        }
    };

    public static class ContentBean implements Parcelable {
        public String customerId;
        public String headPortraitUrl;
        public String nickName;
        public int sex;

        public ContentBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is customerId, nickName, sex, headPortraitUrl, which differs from the
            // field declaration order. The Parcel constructor reads in this same order, so both
            // sides must change together.
            dest.writeString(this.customerId);
            dest.writeString(this.nickName);
            dest.writeInt(this.sex);
            dest.writeString(this.headPortraitUrl);
        }

        public ContentBean(Parcel in) {
            this.customerId = in.readString();
            this.nickName = in.readString();
            this.sex = in.readInt();
            this.headPortraitUrl = in.readString();
        }

        public static final Parcelable.Creator<ContentBean> CREATOR = new Parcelable.Creator<ContentBean>() {
            @Override
            public ContentBean createFromParcel(Parcel source) {
                return new ContentBean(source);
            }

            @Override
            public ContentBean[] newArray(int size) {
                return new ContentBean[size];
            }
        };
    }
}
