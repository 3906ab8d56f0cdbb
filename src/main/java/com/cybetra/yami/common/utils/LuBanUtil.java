/*
 * Compresses a list of picture paths through Luban and passes each result file to the one callback
 * given at construction. Because the callback is fixed for the object's life, every compress call
 * on the same LuBanUtil reports to it. A failure is only written to the log, and the callback is
 * not told.
 */
package com.cybetra.yami.common.utils;

import android.content.Context;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Compresses pictures with Luban (pictures under 100 KB stay as they are) into the app's cache
 * folder and hands each compressed file to the callback.
 */
public class LuBanUtil {

    public interface LuBanCallback {
        void luBanCallback(File file);
    }

    private final LuBanCallback callback;

    public LuBanUtil(LuBanCallback callback) {
        this.callback = callback;
    }

    public void compress(Context context, List<String> paths) {
        // The output goes to the app's cache directory, so nothing in this class keeps or removes
        // the compressed files after they are made.
        Luban.with(context)
                .load(paths)
                .ignoreBy(100)
                .setTargetDir(context.getCacheDir().getAbsolutePath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // This can run several times for one compress call, once for each
                        // compressed file.
                        callback.luBanCallback(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.log("LuBanUtil compress failed: " + e);
                    }
                })
                .launch();
    }
}
