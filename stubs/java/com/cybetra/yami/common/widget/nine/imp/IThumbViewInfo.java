// Stand-in for the image-preview library (GPreview, bundled under this package): not served by the registry.
package com.cybetra.yami.common.widget.nine.imp;

import android.graphics.Rect;
import android.os.Parcelable;

/** One image to preview: its url and where its thumbnail sits on screen. */
public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();
}
