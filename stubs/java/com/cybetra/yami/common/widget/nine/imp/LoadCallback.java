// Stand-in for the image-preview library (GPreview, bundled under this package): not served by the registry.
package com.cybetra.yami.common.widget.nine.imp;

import android.graphics.drawable.Drawable;

/** Told when a preview image has loaded or failed. */
public interface LoadCallback {
    void onLoadSuccess();

    void onLoadFailed(Drawable drawable);
}
