// Stand-in for the image-preview library (GPreview, bundled under this package): not served by the registry.
package com.cybetra.yami.common.widget.nine.view;

import com.cybetra.yami.common.widget.nine.imp.ThumbLoader;

/** Settings handed to the preview screen outside the intent. */
public class GPreviewConfig {
    public static ThumbLoader thumbLoader;
}
