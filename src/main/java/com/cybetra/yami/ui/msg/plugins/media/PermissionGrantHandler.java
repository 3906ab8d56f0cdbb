package com.cybetra.yami.ui.msg.plugins.media;

/** Told when the permissions a call needs are granted. */
interface PermissionGrantHandler {
    void onPermissionGranted();
}
