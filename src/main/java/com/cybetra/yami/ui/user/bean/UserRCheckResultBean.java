/*
 * Holds the result of an identity-verification request for one customer and can travel through an
 * Android Parcel. writeToParcel and the Parcel constructor must keep the same field order: long,
 * string, int, int.
 */
package com.cybetra.yami.ui.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 认证请求审核结果
 */

public class UserRCheckResultBean implements Parcelable {

    public long customerId;
    public String uid;

    public int authMethod;//认证方式
    public int identityStatus;//0，1，3未认证，2已认证


    /**
     * Named values for identityStatus: 0 not verified, 1 in progress, 2 verified, 3 refused.
     */
    public interface AuthStatus {
        int NO = 0, ING = 1, OK = 2, refuse = 3;
    }

    public UserRCheckResultBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.customerId);
        dest.writeString(this.uid);
        dest.writeInt(this.authMethod);
        dest.writeInt(this.identityStatus);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added to one method
     * must be appended at the same position in the other, or later reads pick up the wrong values.
     */
    protected UserRCheckResultBean(Parcel in) {
        this.customerId = in.readLong();
        this.uid = in.readString();
        this.authMethod = in.readInt();
        this.identityStatus = in.readInt();
    }

    public static final Creator<UserRCheckResultBean> CREATOR = new Creator<UserRCheckResultBean>() {
        @Override
        public UserRCheckResultBean createFromParcel(Parcel source) {
            return new UserRCheckResultBean(source);
        }

        @Override
        public UserRCheckResultBean[] newArray(int size) {
            return new UserRCheckResultBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
