/*
 * Parcelable holder of a single path string. writeToParcel and the Parcel constructor write and
 * read only that one field, so they must stay in step if fields are added.
 */
package com.cybetra.yami.ui.msg.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A picture to preview or send, by its path (a url or a local file). */
public class Image implements Parcelable {
    private String path;

    public Image() {
    }

    protected Image(Parcel in) {
        path = in.readString();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    /**
     * Android looks up this static CREATOR to rebuild Image objects, one at a time or as an array
     * of the given size, from a Parcel.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
