/*
 * Maps a progress value to one of fourteen bitmap frames by splitting the range into equal bands,
 * and names the animation resource that ClassicsHeader loads. Both methods are static, and the
 * class holds no state.
 */
package com.cybetra.yami.common.widget.recycleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.DrawableRes;

import com.cybetra.yami.R;

/**
 * 加载动画所有帧资源
 */
public class LoadingFrames {

    /**
     * @param context  上下文
     * @param max      最大进度
     * @param progress 当前进度
     * @return 当前进度所需要的图片帧
     */
    public static Bitmap getFrameBitmap(Context context, int max, int progress) {
        // Integer division gives the width of each band. For example, with max 2800 and progress
        // 700, every is 200. Progress 700 is above 600 and at most 800, so the method returns the
        // fourth frame. If max is below 14, every is 0: progress 0 or less returns the first
        // frame, and any positive progress returns the last.
        int every = max / 14;
        // Progress at or below the first band, including negative values, returns the first frame.
        // Anything above 13 bands falls through to the last frame.
        if (progress <= every)
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.sl0001);
        if (progress > every && progress <= every * 2)
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.sl0002);
        if (progress > every * 2 && progress <= every * 3)
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.sl0003);
        if (progress > every * 3 && progress <= every * 4)
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.sl0004);
        if (progress > every * 4 && progress <= every * 5)
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.sl0005);
        if (progress > every * 5 && progress <= every * 6)
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.sl0006);
        if (progress > every * 6 && progress <= every * 7)
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.sl0007);
        if (progress > every * 7 && progress <= every * 8)
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.sl0008);
        if (progress > every * 8 && progress <= every * 9)
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.sl0009);
        if (progress > every * 9 && progress <= every * 10)
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.sl0010);
        if (progress > every * 10 && progress <= every * 11)
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.sl0011);
        if (progress > every * 11 && progress <= every * 12)
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.sl0012);
        if (progress > every * 12 && progress <= every * 13)
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.sl0013);
        // A new bitmap is decoded from resources on every call.
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.sl0014);
    }

    @DrawableRes
    public static int getLoadingAnimationRes() {
        // The frame-animation drawable that ClassicsHeader casts to AnimationDrawable and loops.
        return R.drawable.refresh_loading;
    }
}
