/*
 * Glide transformation that converts a bitmap to grayscale. It reads every pixel, replaces it with
 * a weighted gray value and an opaque alpha, and writes the result into a new RGB_565 bitmap of
 * the source's own size. The pool and the requested output size are not used.
 */
package com.quatatec.plus.statistic.gift2;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 图片黑白化
 */
class GrayscaleTransformation extends BitmapTransformation {
	private Bitmap toGrayscale(Bitmap bmpOriginal) {
		int width, height;
		width = bmpOriginal.getWidth();
		height = bmpOriginal.getHeight();

		int[] pix = new int[width * height];
		bmpOriginal.getPixels(pix, 0, width, 0, 0, width, height);

		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int index = y * width + x;
				int r = (pix[index] >> 16) & 0xff;
				int g = (pix[index] >> 8) & 0xff;
				int b = pix[index] & 0xff;
				// The weights sum to 1, so gray stays within 0 to 255. Pure red (255, 0, 0) gives
				// 0.3 × 255 = 76.5, which becomes 76.
				int gray = (int) (0.3 * r + 0.59 * g + 0.11 * b);
				// Alpha is forced to 0xff, so transparent areas lose their transparency.
				pix[index] = 0xff000000 | (gray << 16) | (gray << 8) | gray;
			}
		}
		Bitmap mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
		mBitmap.setPixels(pix, 0, width, 0, 0, width, height);
		// Cropping to the bitmap's own width and height returns an image of the same size.
		return ThumbnailUtils.extractThumbnail(mBitmap, width, height);
	}

	@Override
	protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
		// outWidth and outHeight are ignored, so the result keeps the source dimensions.
		return toGrayscale(toTransform);
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
	}
}
