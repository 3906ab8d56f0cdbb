/*
 * Parcelable switch for one Ferris wheel type, holding a status, a minimum level and the type.
 * CREATOR rebuilds an instance through the Parcel constructor. That constructor must read the
 * fields in the exact order writeToParcel writes them: int status, then minLevel, then
 * ferrisWheelType. If either side is reordered, the strings are swapped or misread when the object
 * crosses a Parcel.
 */
package com.cybetra.yami.ui.live.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FerrisWheelSwitchListBean implements Parcelable {

    /**
     * Status as an int; the level and the type beside it are kept as strings.
     */
    private int status;
    private String minLevel;
    private String ferrisWheelType;

    /**
     * The only constructor takes a Parcel and is protected, so callers outside the package or its
     * subclasses obtain instances through CREATOR.
     */
    protected FerrisWheelSwitchListBean(Parcel in) {
        // The reads must follow the order of writeToParcel: the int first, then the two strings.
        status = in.readInt();
        minLevel = in.readString();
        ferrisWheelType = in.readString();
    }

    public static final Creator<FerrisWheelSwitchListBean> CREATOR = new Creator<FerrisWheelSwitchListBean>() {
        @Override
        public FerrisWheelSwitchListBean createFromParcel(Parcel in) {
            return new FerrisWheelSwitchListBean(in);
        }

        @Override
        public FerrisWheelSwitchListBean[] newArray(int size) {
            return new FerrisWheelSwitchListBean[size];
        }
    };

    public String getFerrisWheelType() {
        return ferrisWheelType;
    }

    public String getMinLevel() {
        return minLevel;
    }

    public int getStatus() {
        return status;
    }

    public void setFerrisWheelType(String ferrisWheelType) {
        this.ferrisWheelType = ferrisWheelType;
    }

    public void setMinLevel(String minLevel) {
        this.minLevel = minLevel;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here defines the wire layout that the Parcel constructor reads back.
        parcel.writeInt(status);
        parcel.writeString(minLevel);
        parcel.writeString(ferrisWheelType);
    }

}
