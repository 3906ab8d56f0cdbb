/*
 * Holds a media item's name, size and target ImageView for a MediaLoader; the fields are protected
 * and only readable here, so subclasses set them.
 */
package com.quatatec.plus.statistic.media2;

import android.widget.ImageView;

public class MediaItem {

    protected String name;
    protected int width;
    protected int height;
    protected ImageView imageView;

    public int getHeight() {
        return height;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getWidth() {
        return width;
    }

    public String getName() {
        return name;
    }
}
