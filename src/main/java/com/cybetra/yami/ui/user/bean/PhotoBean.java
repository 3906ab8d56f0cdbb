/*
 * Describes a photo by name, Uri, file path, type, size and dimensions, and can be passed between
 * Android components as a Parcelable. Two instances are equal when their paths match ignoring
 * case, and hashCode folds case the same way, so equal photos also hash equally in sets and maps.
 * The Parcel constructor and writeToParcel must stay in step field by field.
 */
package com.cybetra.yami.ui.user.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class PhotoBean implements Parcelable {
    private static final String TAG = "PhotoBean";
    public String name;
    public Uri uri;
    public String path;
    public String type;
    public int width;
    public int height;
    public long size;

    public PhotoBean(String name, Uri uri, String path, long size, String type, int width, int height) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.type = type;
        this.size = size;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        // A non-PhotoBean argument throws ClassCastException here, is logged, and falls through to
        // Object identity; a null argument casts without error and yields false.
        try {
            PhotoBean other = (PhotoBean) o;
            return other != null
                    && (this.path == null ? other.path == null : this.path.equalsIgnoreCase(other.path));
        } catch (ClassCastException e) {
            Log.e(TAG, "equals: " + Log.getStackTraceString(e));
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Lowercasing the uppercase form of each character matches how equalsIgnoreCase compares,
        // so "Ab" and "aB" both hash to 31*97+98 = 3105; a null path hashes to 0.
        int h = 0;
        if (path != null) {
            for (int i = 0; i < path.length(); i++) {
                h = 31 * h + Character.toLowerCase(Character.toUpperCase(path.charAt(i)));
            }
        }
        return h;
    }

    @Override
    public String toString() {
        // Requires uri to be non-null, since uri.toString() is called directly.
        return "PhotoBean{" +
                "name='" + name + '\'' +
                ", uri='" + uri.toString() + '\'' +
                ", path='" + path + '\'' +
                ", minWidth=" + width + '\'' +
                ", minHeight=" + height +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this order and read back in the same order by the Parcel
        // constructor, which is not the public constructor's argument order; changing one side
        // alone corrupts every later field.
        dest.writeParcelable(this.uri, flags);
        dest.writeString(this.name);
        dest.writeString(this.path);
        dest.writeString(this.type);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.size);
    }

    protected PhotoBean(Parcel in) {
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.name = in.readString();
        this.path = in.readString();
        this.type = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.size = in.readLong();
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<PhotoBean> CREATOR = new Creator<PhotoBean>() {
        @Override
        public PhotoBean createFromParcel(Parcel source) {
            return new PhotoBean(source);
        }

        @Override
        public PhotoBean[] newArray(int size) {
            return new PhotoBean[size];
        }
    };
}
