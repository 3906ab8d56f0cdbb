/*
 * Static entry points for loading images. The plain, placeholder and size variants go to
 * statistic.gift2.ImageLoader. Circle and rounded-corner loads build Glide RequestOptions here and
 * go through the private load, which adds the placeholder, the error image and an optional square
 * size before Glide.with(view). The many named overloads are aliases that fill in defaults, and
 * setImageRes skips Glide to resolve a resource by name at run time.
 */
package com.quatatec.lib_component_common.util;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载: hands on to the app's loader (statistic.gift2.ImageLoader); size is a resize width in px (0: the view's).
 */
public class ImageLoader {

    /**
     * Goes straight to the app loader, without the null-view check of the five-argument form.
     */
    public static void loadImage(ImageView view, String url) {
        com.quatatec.plus.statistic.gift2.ImageLoader.loadImage(view, url);
    }

    public static void loadImage(ImageView view, String url, int placeholder) {
        // The one resource serves as both placeholder and error image.
        loadImage(view, url, placeholder, placeholder, 0);
    }

    public static void loadImage(ImageView view, String url, int placeholder, int error) {
        loadImage(view, url, placeholder, error, 0);
    }

    public static void loadImage(ImageView view, String url, int placeholder, int error, int size) {
        // A null view is ignored here.
        if (view != null) {
            com.quatatec.plus.statistic.gift2.ImageLoader.loadImage(view, url, placeholder, error, size);
        }
    }

    public static void load(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void load(ImageView view, String url, int placeholder) {
        loadImage(view, url, placeholder);
    }

    public static void load(ImageView view, String url, int placeholder, int error) {
        loadImage(view, url, placeholder, error);
    }

    public static void load(ImageView view, String url, int placeholder, int error, int size) {
        loadImage(view, url, placeholder, error, size);
    }

    public static void display(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void displayImage(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void displayImage(ImageView view, String url, int placeholder) {
        loadImage(view, url, placeholder);
    }

    public static void loadAvatar(ImageView view, String url) {
        // Avatars are circle-cropped through Glide here, not through the app loader.
        loadCircleImage(view, url);
    }

    public static void loadIcon(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void loadImageWithOptions(ImageView view, String url, int placeholder, int error) {
        loadImage(view, url, placeholder, error);
    }

    public static void loadImageWithPlaceholder(ImageView view, String url, int placeholder, int error) {
        loadImage(view, url, placeholder, error);
    }

    public static void loadImageWithError(ImageView view, String url, int error) {
        // Passes 0 as the placeholder.
        loadImage(view, url, 0, error);
    }

    public static void loadWithPlaceholder(ImageView view, String url, int placeholder, int error) {
        loadImage(view, url, placeholder, error);
    }

    public static void loadWithPlaceholder(ImageView view, String url, int placeholder, int error, int size) {
        loadImage(view, url, placeholder, error, size);
    }

    public static void loadWithParam(ImageView view, String url, int placeholder, int error, int size) {
        loadImage(view, url, placeholder, error, size);
    }

    public static void loadCircle(ImageView view, String url) {
        loadCircleImage(view, url);
    }

    public static void loadCircleImage(ImageView view, String url) {
        loadCircleImage(view, url, 0, 0, 0);
    }

    public static void loadCircleImage(ImageView view, String url, int placeholder, int error, int size) {
        // bitmapTransform makes a new RequestOptions that holds only the circle crop, and load
        // then adds to it.
        load(view, url, placeholder, error, size, RequestOptions.bitmapTransform(new CircleCrop()));
    }

    /** radius: the corner radius in px */
    public static void loadRound(ImageView view, String url, int placeholder, int error, int radius) {
        // RoundedCorners requires a radius above 0, so Math.max turns a radius of 0 or less into 1
        // px.
        load(view, url, placeholder, error, 0, RequestOptions.bitmapTransform(new RoundedCorners(Math.max(radius, 1))));
    }

    /** the image from the drawable or mipmap of that name */
    @SuppressLint("DiscouragedApi")
    public static void setImageRes(ImageView view, String name) {
        if (view == null) {
            return;
        }
        // getIdentifier returns 0 when no resource of that name and type exists. Drawable is tried
        // first, so a name found in both folders resolves to the drawable.
        int id = view.getResources().getIdentifier(name, "drawable", view.getContext().getPackageName());
        if (id == 0) {
            id = view.getResources().getIdentifier(name, "mipmap", view.getContext().getPackageName());
        }
        // When no resource is found, the view keeps its current image.
        if (id != 0) {
            view.setImageResource(id);
        }
    }

    private static void load(ImageView view, String url, int placeholder, int error, int size, RequestOptions options) {
        // Nothing is loaded when the app loader's isContextAlive returns false; Glide.with on a
        // destroyed activity throws.
        if (view == null || !com.quatatec.plus.statistic.gift2.ImageLoader.isContextAlive(view.getContext())) {
            return;
        }
        // RequestOptions methods return the options to use, so each result is reassigned.
        options = options.placeholder(placeholder).error(error);
        if (size > 0) {
            // override(size) sets both target width and height, so 120 requests 120 by 120 px; 0
            // leaves the size alone.
            options = options.override(size);
        }
        // Glide.with(view) ties the request to the lifecycle of the view's fragment or activity.
        Glide.with(view).load(url).apply(options).into(view);
    }
}
