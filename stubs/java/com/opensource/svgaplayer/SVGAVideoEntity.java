// Stand-in for the SVGA player (com.opensource.svgaplayer; not served; a renderer): a parsed animation; here only its
// source, frame count, frame rate and its image map (nothing is decoded or drawn).
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

import java.util.HashMap;

public class SVGAVideoEntity {
    private final String source;
    private final int frames;
    private final int fps;
    private final HashMap<String, Bitmap> imageMap = new HashMap<>();

    public SVGAVideoEntity(String source, int frames, int fps) {
        this.source = source;
        this.frames = frames;
        this.fps = fps;
    }

    public String getSource() {
        return source;
    }

    public int getFrames() {
        return frames;
    }

    public int getFPS() {
        return fps;
    }

    /** The images of the animation, by key (empty here: nothing is decoded). */
    public HashMap<String, Bitmap> getImageMap() {
        return imageMap;
    }

    /** Frees the images. */
    public void clear() {
        for (Bitmap bitmap : imageMap.values()) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        imageMap.clear();
    }
}
