// Stand-in for PhotoView (com.github.chrisbanes.photoview; not served): told of a tap on the photo (x, y as fractions of its size).
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
