// Stand-in for the image-preview library (GPreview, bundled under this package): not served by the registry.
package com.cybetra.yami.common.widget.nine.imp;

import android.widget.ImageView;

/** Loads an image into the preview in place of the default loading. */
public interface ThumbLoader {
    void loadThumb(ImageView view, String url);
}
