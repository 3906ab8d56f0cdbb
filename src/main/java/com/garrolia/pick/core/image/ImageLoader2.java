package com.garrolia.pick.core.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** The second form of {@link ImageLoader}: a placeholder that also stands for the error image. */
public class ImageLoader2 extends ImageLoader {

    public static void load(ImageView view, String url, int defaultResId) {
        loadImage(view, url, defaultResId, defaultResId);
    }

    public static void loadImageWithPlaceholder(ImageView view, String url, int defaultResId) {
        loadImage(view, url, defaultResId, defaultResId);
    }

    public static void loadGif(ImageView view, String url) {
        loadAnimatedImage(view, url, 0, 0);
    }

    /** Cancels what the view was loading before, so that a new load into it starts clean. */
    public static void prepare(ImageView view, String url) {
        if (view != null && isContextAlive(view.getContext())) {
            Glide.with(view.getContext()).clear(view);
        }
    }

    public static boolean isAlive(Context context) {
        return isContextAlive(context);
    }
}
