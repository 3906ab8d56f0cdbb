// Stand-in for the image-preview library (GPreview, bundled under this package): not served by the registry.
package com.cybetra.yami.common.widget.nine.imp;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/** Loads the preview images. */
public interface ImageLoader {
    void loadBitmap(@NonNull Fragment fragment, @NonNull String path, ImageView view, @NonNull LoadCallback loadCallback);

    void loadGif(@NonNull Fragment fragment, @NonNull String path, ImageView view, @NonNull LoadCallback loadCallback);

    void pauseRequests(@NonNull Fragment fragment);

    void clearMemoryCache(@NonNull Context context);
}
