package com.quatatec.plus.statistic.camera2;

import android.text.TextUtils;

/**
 * Decides per path whether Luban compresses it; false leaves the file as is.
 */
class CompressFilter implements top.zibin.luban.CompressionPredicate {
    final CameraPlugin plugin;

    CompressFilter(CameraPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean apply(String path) {
        //if the image is a gif, not support compress image
        if (TextUtils.isEmpty(path)) {
            // An empty path is never compressed.
            return false;
        } else {
            // Case-insensitive, so "a.GIF" is skipped too.
            return !path.toLowerCase().endsWith(".gif");

        }

    }
}
