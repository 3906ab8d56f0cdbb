/*
 * Process-wide LRU cache of parsed SVGA animations, measured in kilobytes. Each entry is weighed
 * by the bitmaps in its image map. The budget is one sixth of the maximum heap. recycleAll clears
 * every cached entity and empties the cache.
 */
package com.quatatec.plus.statistic.gift2;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class SvgaCache extends LruCache<String, SVGAVideoEntity> {
	static SvgaCache instance;

	private SvgaCache() {
		super(calculateMaxSize());
	}

	public static SvgaCache getInstance() {
		if (instance == null) {
			instance = new SvgaCache();
		}
		return instance;
	}

	/**
	 * 以最大内存的1/6的大小作为缓存的最大大小
	 */
	private static int calculateMaxSize() {
		// The result is in KB to match sizeOf, so a 256 MB heap allows 262144 / 6 = 43690 KB.
		return (int) (Runtime.getRuntime().maxMemory() / 1024 / 6);
	}

	@Override
	protected int sizeOf(String key, SVGAVideoEntity value) {
		int size = 0;
		if (null != value) {
			HashMap<String, Bitmap> maps = value.getImageMap();
			if (null != maps) {
				Set<Entry<String, Bitmap>> set = maps.entrySet();
				for (Entry<String, Bitmap> entry : set) {
					Bitmap b = entry.getValue();
					if (null != b) {
						size += b.getByteCount();
					}
				}
			}
		}
		// One 512×512 ARGB_8888 bitmap is 1048576 bytes, which counts as 1024. An entity with less
		// than 1 KB of bitmaps counts as 0 and takes up none of the budget.
		return (size / 1024);// 返回byte，除以1024返回kb。
	}

	@Override
	protected void entryRemoved(boolean evicted, String key, SVGAVideoEntity oldValue, SVGAVideoEntity newValue) {
		super.entryRemoved(evicted, key, oldValue, newValue);
	}

	@Override
	protected SVGAVideoEntity create(String key) {
		// LruCache's default create returns null, so a cache miss in get returns null, not a newly
		// built entity.
		return super.create(key);
	}

	/**
	 * 回收缓存中存储的图片空间。
	 */
	public void recycleAll() {
		Map<String, SVGAVideoEntity> maps;
		try {
			// snapshot returns a copy, so removing keys inside the loop does not disturb the
			// iteration.
			maps = snapshot();
			if (null != maps && maps.size() != 0) {
				Set<Entry<String, SVGAVideoEntity>> set = maps.entrySet();
				for (Entry<String, SVGAVideoEntity> entry : set) {
					String key = entry.getKey();
					SVGAVideoEntity value = entry.getValue();
					if (null != value) {
						// The entity is cleared before removal, so any caller still holding it
						// sees it emptied.
						value.clear();
					}
					remove(key);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
