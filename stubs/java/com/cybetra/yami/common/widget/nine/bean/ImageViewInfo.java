// Stand-in for the image-preview library (GPreview, bundled under this package): not served by the registry.
package com.cybetra.yami.common.widget.nine.bean;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybetra.yami.common.widget.nine.imp.IThumbViewInfo;

/** An image of a grid: its url and the on-screen bounds of its thumbnail. */
public class ImageViewInfo implements IThumbViewInfo {
    public String url;
    public Rect bounds;

    public ImageViewInfo() {
    }

    protected ImageViewInfo(Parcel in) {
        url = in.readString();
        bounds = in.readParcelable(Rect.class.getClassLoader());
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(bounds, flags);
    }

    public static final Creator<ImageViewInfo> CREATOR = new Creator<ImageViewInfo>() {
        @Override
        public ImageViewInfo createFromParcel(Parcel in) {
            return new ImageViewInfo(in);
        }

        @Override
        public ImageViewInfo[] newArray(int size) {
            return new ImageViewInfo[size];
        }
    };
}
