/*
 * Singleton memory cache of decoded SVGA animations. It is given a capacity of one sixth of the
 * maximum heap in KB, and each entry weighs the total byte count of its bitmaps in KB. recycleAll
 * clears every entity's images and removes it.
 */
package com.cybetra.yami.ui.live.utils;

import android.graphics.Bitmap;

import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SvgaMemoryCache extends BoundedCache<String, SVGAVideoEntity> {
    @Override
    protected int sizeOf(String key, SVGAVideoEntity value) {
        int cacheSize = 0;
        if (value != null) {
            HashMap<String, Bitmap> bitmapHashMap = value.getImageMap();
            if (bitmapHashMap != null) {
                for (Map.Entry<String, Bitmap> entry : bitmapHashMap.entrySet()) {
                    Bitmap bit = entry.getValue();
                    if (bit != null) {
                        cacheSize += bit.getByteCount();
                    }
                }
            }
        }
        // Integer division drops the remainder. For example, two 200x200 ARGB_8888 bitmaps are 2 *
        // 160000 = 320000 bytes, which counts as 312.
        return cacheSize / 1024;
    }

    @Override
    protected void entryRemoved(boolean evicted, String key, SVGAVideoEntity oldValue, SVGAVideoEntity newValue) {
        super.entryRemoved(evicted, key, oldValue, newValue);
    }

    @Override
    protected SVGAVideoEntity create(String key) {
        return super.create(key);
    }

    static SvgaMemoryCache instance;

    public static SvgaMemoryCache getInstance() {
        if (instance == null) {
            instance = new SvgaMemoryCache();
        }
        return instance;
    }

    private static int computeCacheSize() {
        // Same KB unit as sizeOf: a 512 MB maximum heap is 524288 KB, giving 87381.
        final int heap = (int) (Runtime.getRuntime().maxMemory() / 1024 / 6);
        return heap;
    }

    private SvgaMemoryCache() {
        super(computeCacheSize());
    }

    public void recycleAll() {
        try {
            Map<String, SVGAVideoEntity> entries = snapshot();
            if (entries == null || entries.size() == 0) return;
            // Each entity's clear() runs before remove(key). Any exception ends the whole pass and
            // is only printed.
            for (Iterator<Map.Entry<String, SVGAVideoEntity>> iterator = entries.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<String, SVGAVideoEntity> entry = iterator.next();
                String key = entry.getKey();
                SVGAVideoEntity videoItem = entry.getValue();
                if (videoItem != null) {
                    videoItem.clear();
                }
                remove(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
