/*
 * Saves a bitmap that Glide delivers into a commonBubble folder under the cache directory from
 * CacheUtils, and names the file by DigestUtils.md5String of the source URL, so a given URL gets
 * the same file name on each save.
 */
package com.cybetra.yami.ui.live.im.messageview;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cjt2325.cameralibrary.util.FileUtil;
import com.cybetra.yami.common.update.DigestUtils;
import com.cybetra.yami.common.utils.CacheUtils;
import com.cybetra.yami.common.utils.LogUtils;

import java.io.File;

/**
 * 功能描述: 气泡下载
 */
class BubbleBitmapTarget extends SimpleTarget<Bitmap> {
    final RecyclerView.ViewHolder holder;
    final Context context;
    final String url;

    /**
     * context and url are read later, when Glide delivers the bitmap to onResourceReady.
     */
    BubbleBitmapTarget(RecyclerView.ViewHolder holder, Context context, String url) {
        super();
        this.holder = holder;
        this.context = context;
        this.url = url;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        LogUtils.a("zfn_bubble", "开始下载 ,下载成功");
        //resource就是加载好的图片
        //保存图片
        FileUtils.createOrExistsDir(new File(CacheUtils.getCacheDirectory(context), "/commonBubble"));
        // The directory call must run first so that saveBitmap has an existing folder to write
        // into; the same url-derived name is used for the file.
        FileUtil.saveBitmap(CacheUtils.getCacheDirectory(context) + "/commonBubble", DigestUtils.md5String(url), resource);
    }
}
