/*
 * Every loading method ends in the three-argument load, so the alive check and the Glide request
 * live in one place. The other names differ only in whether the caller picks a placeholder or
 * passes 0. The three context checks all return ImageLoader.isContextAlive, so they always agree.
 */
package com.quatatec.plus.statistic.util5;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads pictures (and animated pictures such as avatar frames) into image views with Glide. A null
 * view or a destroyed or finishing Activity starts no request.
 */
public class ImageLoader2 {

    public static void load(ImageView view, String url, int placeholderId) {
        // The null test comes first because view.getContext() throws on a null view.
        if (view == null || !isContextAlive(view.getContext())) {
            return;
        }
        // One id serves as the placeholder while loading and as the image on failure. into(view)
        // replaces any earlier request on the same view, so a recycled list row shows only its
        // latest url.
        Glide.with(view).load(url).placeholder(placeholderId).error(placeholderId).into(view);
    }

    public static void load(ImageView view, String url) {
        load(view, url, 0);
    }

    public static void loadImage(ImageView view, String url, int placeholderId) {
        load(view, url, placeholderId);
    }

    public static void loadImage(ImageView view, String url) {
        load(view, url, 0);
    }

    public static void loadImageWithPlaceholder(ImageView view, String url, int placeholderId) {
        load(view, url, placeholderId);
    }

    public static void loadWithPlaceholder(ImageView view, String url, int placeholderId) {
        load(view, url, placeholderId);
    }

    public static void loadWithoutPlaceholder(ImageView view, String url) {
        load(view, url, 0);
    }

    public static void displayImage(ImageView view, String url, int placeholderId) {
        load(view, url, placeholderId);
    }

    public static void prepare(ImageView view, String url) {
        load(view, url, 0);
    }

    /** Glide finds an animated picture by its content, so a GIF frame loads like any picture. */
    public static void loadGif(ImageView view, String url) {
        load(view, url, 0);
    }

    public static void loadGifImage(ImageView view, String url) {
        load(view, url, 0);
    }

    public static void loadRadiusImage(ImageView view, String url, int placeholderId) {
        load(view, url, placeholderId);
    }

    public static void loadRadiusImage(ImageView view, String url) {
        load(view, url, 0);
    }

    public static boolean isContextAlive(Context context) {
        // isContextValid and isAlive below answer exactly as this method does.
        return ImageLoader.isContextAlive(context);
    }

    public static boolean isContextValid(Context context) {
        return ImageLoader.isContextAlive(context);
    }

    public static boolean isAlive(Context context) {
        return ImageLoader.isContextAlive(context);
    }
}
