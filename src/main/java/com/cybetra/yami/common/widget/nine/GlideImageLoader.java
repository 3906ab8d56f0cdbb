/*
 * Implements ImageLoader with Glide. Bitmaps load through GlideArms with a placeholder and report
 * through GlideBitmapListener, GIFs load with full disk caching, and two helpers pause a
 * fragment's requests and clear the memory cache.
 */
package com.cybetra.yami.common.widget.nine;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.nine.imp.ImageLoader;
import com.cybetra.yami.common.widget.nine.imp.LoadCallback;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void loadBitmap(@NonNull Fragment fragment,
                           @NonNull final String path, final ImageView view, @NonNull final LoadCallback loadCallback) {
        com.jess.arms.http.imageloader.glide.GlideArms.with(fragment.getContext())
                .asBitmap()
                .load(path)
                .placeholder(R.drawable.iv_default_yujiazai)
                .error(0)
                .listener(new GlideBitmapListener(this, loadCallback))
                .into(view);
    }






    @Override
    public void loadGif(@NonNull Fragment fragment, @NonNull String path,
                        ImageView view, @NonNull LoadCallback loadCallback) {
        com.jess.arms.http.imageloader.glide.GlideArms.with(view).asGif().load(path)
                .placeholder(0).fallback(0).error(0)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
        // Reported as soon as the request is queued, before the GIF loads; failures never reach
        // the callback.
        loadCallback.onLoadSuccess();
    }

    @Override
    public void pauseRequests(@NonNull Fragment fragment) {
        // onStop on the fragment's request manager pauses its running requests.
        Glide.with(fragment).onStop();
    }

    @Override
    public void clearMemoryCache(@NonNull Context context) {
        // Glide requires clearMemory to run on the main thread.
        Glide.get(context).clearMemory();
    }
}
