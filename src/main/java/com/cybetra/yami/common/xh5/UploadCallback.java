package com.cybetra.yami.common.xh5;

/** The picked file's upload result goes to the page of {@link XBrowserTransparentActivity}. */
class UploadCallback extends FileUploadCallback {
    UploadCallback(XBrowserTransparentActivity activity) {
        super(activity, activity.webFragment);
    }
}
