/*
 * Luban predicate that allows compression only for non-empty paths not ending in ".gif" in any
 * letter case, so GIF files are not compressed.
 */
package com.quatatec.plus.statistic.camera;

import android.text.TextUtils;

import top.zibin.luban.CompressionPredicate;

class CompressFilter implements CompressionPredicate {

    final CameraPlugin owner;

    CompressFilter(CameraPlugin owner) {
        this.owner = owner;
    }

    @Override
    public boolean apply(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }
}
