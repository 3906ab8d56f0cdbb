/*
 * Compresses a batch of image paths with the Luban library into a shared cache subdirectory,
 * leaving GIFs and empty paths uncompressed, and reports completion through a
 * CompressCallbackAdapter built around this instance.
 */
package com.cybetra.yami.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.cybetra.yami.ui.app.App;

import java.io.File;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;

public class ImageCompressor {
    CompressCallback listener;

    public ImageCompressor(CompressCallback listener) {
        this.listener = listener;
    }

    public interface CompressCallback {
        void onCompressed(File tempFile);
    }

    public void compress(final Context context, final List<String> list) {
        try {
            Luban.with(context)
                    .load(list)
                    .ignoreBy(500)
                    .setTargetDir(getCompressCacheDir())
                    // gif 不参与压缩
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Lowercasing makes the check case-insensitive: "a.GIF" becomes
                            // "a.gif" and returns false, so that path is not compressed.
                            return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                        }
                    })
                    .setCompressListener(new CompressCallbackAdapter(this))
                    .launch();
        } catch (Exception e) {}
    }

    public static String getCompressCacheDir() {
        String dir = App.getInstance().getCacheDir() + "/Luban/Image/";
        // Both outcomes of mkdirs return the same path, so a directory that already exists, or
        // could not be made, still yields it.
        return new File(dir).mkdirs() ? dir : dir;
    }
}
