// Stand-in for MVPArms' generated GlideRequests (com.jess.arms, not served): starts GlideRequests on a served Glide RequestManager.
package com.jess.arms.http.imageloader.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.Target;

/**
 * Wraps a RequestManager instead of extending it as the generated class does, so only these calls
 * exist.
 */
public class GlideRequests {
    private final RequestManager manager;

    GlideRequests(RequestManager manager) {
        this.manager = manager;
    }

    public GlideRequest<Drawable> load(Object model) {
        return new GlideRequest<>(Drawable.class, manager.asDrawable()).load(model);
    }

    public GlideRequest<Bitmap> asBitmap() {
        return new GlideRequest<>(Bitmap.class, manager.asBitmap());
    }

    public GlideRequest<GifDrawable> asGif() {
        return new GlideRequest<>(GifDrawable.class, manager.asGif());
    }

    public void pauseRequests() {
        manager.pauseRequests();
    }

    public void resumeRequests() {
        manager.resumeRequests();
    }

    public void clear(Target<?> target) {
        manager.clear(target);
    }
}
