/*
 * Glide target for a chat bubble image. Once the bitmap is loaded, it is written into the cache
 * directory's commonBubble folder. The file is named by the MD5 string of the url, so one url
 * always maps to one file.
 */
package com.cybetra.yami.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cjt2325.cameralibrary.util.FileUtil;
import com.cybetra.yami.common.update.DigestUtils;

import java.io.File;

/**
 * Saves a downloaded chat bubble into the commonBubble cache folder, named by the MD5 of its url.
 */
class BubbleImageTarget extends SimpleTarget<Bitmap> {
    final UserCache cache;
    final Context context;
    final String url;

    BubbleImageTarget(UserCache cache, Context context, String url) {
        super();
        this.cache = cache;
        this.context = context;
        this.url = url;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The folder is created, or confirmed to exist, first, so that saveBitmap has a directory
        // to write into.
        FileUtils.createOrExistsDir(new File(CacheUtils.getCacheDirectory(context), "/commonBubble"));
        FileUtil.saveBitmap(CacheUtils.getCacheDirectory(context) + "/commonBubble", DigestUtils.md5String(url), resource);
    }
}
