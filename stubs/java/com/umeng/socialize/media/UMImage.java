// Stand-in for UMeng share and sign-in (com.umeng.socialize, not served; its services and the WeChat/QQ apps are not here): an image to share.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final Object image;
    private UMImage thumb;

    public UMImage(Context context, Bitmap bitmap) {
        image = bitmap;
    }

    public UMImage(Context context, int resId) {
        image = resId;
    }

    public UMImage(Context context, String url) {
        image = url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
