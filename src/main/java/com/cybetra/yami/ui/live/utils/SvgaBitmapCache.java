/*
 * Memory-bounded cache of decoded SVGA animations keyed by string. Its capacity is one twelfth of
 * the heap limit in KB, and each entry weighs the total byte count of its bitmaps in KB. It relies
 * on BoundedCache for storage and uses its snapshot and remove. releaseAll clears every entity's
 * bitmaps and then removes its key.
 */
package com.cybetra.yami.ui.live.utils;

import android.graphics.Bitmap;

import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SvgaBitmapCache extends BoundedCache<String, SVGAVideoEntity> {

    static SvgaBitmapCache instance;

    private SvgaBitmapCache() {
        super(calcCacheSize());
    }

    public static SvgaBitmapCache getInstance() {
        if (instance == null) {
            instance = new SvgaBitmapCache();
        }
        return instance;
    }
    private static int calcCacheSize() {

        // For example, a 256 MB heap limit is 262144 KB, which gives a capacity of 21845 KB;
        // sizeOf also reports in KB so the two units match.
        long size = Runtime.getRuntime().maxMemory() / 1024;
        return (int) (size / 12);
    }

    /**
     * 清除所有的bitmap数据
     */
    public void releaseAll() {
        try {
            Map<String, SVGAVideoEntity> map = snapshot();
            if (map == null || map.size() == 0) {
                return;
            }
            // Each entity is cleared with SVGAVideoEntity.clear before its key is removed. Because
            // the try wraps the whole loop, any exception is printed and leaves the later entries
            // in place.
            Iterator<Map.Entry<String, SVGAVideoEntity>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, SVGAVideoEntity> na = iterator.next();
                String key = na.getKey();
                SVGAVideoEntity drawable = na.getValue();
                if (drawable != null) {
                    drawable.clear();
                }
                remove(key);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    protected void entryRemoved(boolean evicted, String key, SVGAVideoEntity oldValue, SVGAVideoEntity newValue) {
        super.entryRemoved(evicted, key, oldValue, newValue);

    }

    @Override
    protected int sizeOf(String key, SVGAVideoEntity value) {
        // Sums getByteCount over every non-null bitmap. A null entity or null image map weighs 0.
        int size = 0;
        if (value != null) {
            HashMap<String, Bitmap> stringBitmapHashMap = value.getImageMap();
            if (stringBitmapHashMap != null) {

                for (Map.Entry<String, Bitmap> entry : stringBitmapHashMap.entrySet()) {
                    Bitmap bitmap = entry.getValue();
                    if (bitmap != null) {
                        size += bitmap.getByteCount();
                    }
                }
            }
        }
        // For example, two 400x400 ARGB_8888 bitmaps total 1280000 bytes, which is 1250 KB; an
        // entity under 1024 bytes weighs 0.
        return size / 1024;
    }

    @Override
    protected SVGAVideoEntity create(String key) {
        return super.create(key);
    }
}
