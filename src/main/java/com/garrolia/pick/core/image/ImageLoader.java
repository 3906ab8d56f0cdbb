/*
 * Gives the pick core's callers many named entry points that forward to the loaders inherited from
 * the statistic ImageLoader, plus Glide requests of its own for gifs and video frames. Within this
 * class, only the context-taking forms and the Glide-based ones check isContextAlive and do
 * nothing when it fails. The Glide-based loaders show the placeholder while loading and the error
 * image when the load fails.
 */
package com.garrolia.pick.core.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * The image loader of the pick core: the loaders of {@link com.quatatec.plus.statistic.gift2.ImageLoader}
 * under the names its callers use.
 */
public class ImageLoader extends com.quatatec.plus.statistic.gift2.ImageLoader {

    public static void load(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void load(ImageView view, String url, int defaultResId, int errorResId) {
        loadImage(view, url, defaultResId, errorResId);
    }

    public static void load(ImageView view, String url, int defaultResId, int errorResId, int resizeWidth) {
        loadImage(view, url, defaultResId, errorResId, resizeWidth);
    }

    public static void display(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void display(ImageView view, String url, int defaultResId) {
        loadImage(view, url, defaultResId);
    }

    public static void loadImage(Context context, String url, int defaultResId, Target<Drawable> target) {
        loadImageInto(context, url, defaultResId, target);
    }

    public static void loadImage(Context context, ImageView view, String url, int defaultResId, int errorResId) {
        // Skips the load entirely when isContextAlive rejects the context, leaving the view as it
        // was.
        if (isContextAlive(context)) {
            loadImage(view, url, defaultResId, errorResId);
        }
    }

    /**
     * This form and loadWithContext both go through the context-checking loadImage above.
     */
    public static void loadImageWithContext(Context context, ImageView view, String url, int defaultResId, int errorResId) {
        loadImage(context, view, url, defaultResId, errorResId);
    }

    public static void loadWithContext(Context context, ImageView view, String url, int defaultResId, int errorResId) {
        loadImage(context, view, url, defaultResId, errorResId);
    }

    public static void loadImageWithSize(ImageView view, String url, int defaultResId, int errorResId, int resizeWidth) {
        loadImage(view, url, defaultResId, errorResId, resizeWidth);
    }

    /**
     * Like the context-checking loadImage, with resizeWidth passed on; a context that isn't alive
     * skips the load.
     */
    public static void loadImageWithSize(Context context, ImageView view, String url, int defaultResId, int errorResId, int resizeWidth) {
        if (isContextAlive(context)) {
            loadImage(view, url, defaultResId, errorResId, resizeWidth);
        }
    }

    public static void loadImageWithPlaceholder(ImageView view, String url, int defaultResId, int errorResId, int resizeWidth) {
        loadImage(view, url, defaultResId, errorResId, resizeWidth);
    }

    public static void loadWithPlaceholder(ImageView view, String url, int defaultResId) {
        loadImage(view, url, defaultResId);
    }

    public static void loadWithPlaceholder(ImageView view, String url, int defaultResId, int errorResId) {
        loadImage(view, url, defaultResId, errorResId);
    }

    public static void loadWithPlaceholders(ImageView view, String url, int defaultResId, int errorResId) {
        loadImage(view, url, defaultResId, errorResId);
    }

    public static void loadIcon(ImageView view, String url, int defaultResId, int errorResId) {
        loadImage(view, url, defaultResId, errorResId);
    }

    public static void loadStaticImage(ImageView view, String url, int defaultResId, int errorResId) {
        loadImage(view, url, defaultResId, errorResId);
    }

    public static void loadLabel(ImageView view, String url) {
        loadImage(view, url);
    }

    /** Loads a gif (or other animated image) and plays it. */
    public static void loadAnimatedImage(ImageView view, String url, int defaultResId, int errorResId) {
        // Takes the context from the view itself, so a null view is turned away here before it is
        // dereferenced.
        if (view != null) {
            loadGifImage(view.getContext(), view, url, defaultResId, errorResId);
        }
    }

    public static void loadGifImage(Context context, ImageView view, String url, int defaultResId, int errorResId) {
        // A null view or a context that isContextAlive rejects ends the call before Glide is
        // touched.
        if (view == null || !isContextAlive(context)) {
            return;
        }
        // asGif makes Glide decode the url as an animated gif, which plays once set on the view; a
        // url that isn't a gif fails and shows the error image.
        Glide.with(context).asGif().load(url)
                .apply(new RequestOptions().placeholder(defaultResId).error(errorResId))
                .into(view);
    }

    /** Shows the first frame of the local video at path. */
    public static void loadVideoFrame(ImageView view, String path, int defaultResId, int errorResId, int width) {
        if (view == null || !isContextAlive(view.getContext())) {
            return;
        }
        // Loads from a local file path, so path must not be null. frame(0) takes the frame at time
        // 0, centerCrop fills the box, and override(width, width) decodes into a square, e.g.
        // width 200 gives 200 by 200 pixels.
        Glide.with(view.getContext()).load(new File(path))
                .apply(new RequestOptions().frame(0).centerCrop().override(width, width)
                        .placeholder(defaultResId).error(errorResId))
                .into(view);
    }

    /**
     * Gives the same answer as isContextAlive.
     */
    public static boolean isContextValid(Context context) {
        return isContextAlive(context);
    }
}
