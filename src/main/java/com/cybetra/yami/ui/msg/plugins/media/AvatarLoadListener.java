/*
 * A Glide request listener for the call-screen avatar that also paints a blurred copy of the image
 * into AudioUI's background view. On success it shows the loaded drawable, blurs a copy of its
 * bitmap and hands the result to ImageCrossFade. On failure it falls back to a bundled icon,
 * shrinks it by the downsample factor and blurs it with the configured radius. It writes straight
 * into AudioUI's package-visible bound views, which are null after unbind.
 */
package com.cybetra.yami.ui.msg.plugins.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.ImageCrossFade;
import com.cybetra.yami.common.utils.StackBlur;

/**
 * 加载头像
 */
class AvatarLoadListener implements RequestListener<Drawable> {
    final AudioUI mAudioUI;
    /**
     * Used only by onLoadFailed, where the bitmap's width and height are divided by this factor
     * before blurring.
     */
    final int mDownsampleFactor;
    final int mBlurRadius;

    AvatarLoadListener(AudioUI audioUI, int downsampleFactor, int blurRadius) {
        this.mAudioUI = audioUI;
        this.mDownsampleFactor = downsampleFactor;
        this.mBlurRadius = blurRadius;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false at the end lets Glide also deliver the drawable to its target, mAvatar,
        // after the manual set.
        if (null != resource) {
            try {
                mAudioUI.mAvatar.setImageDrawable(resource);

                // The cast expects a bitmap-backed drawable. Any other type throws
                // ClassCastException, which the catch swallows, leaving the avatar shown and the
                // background unchanged.
                Bitmap srcBitmap = ((BitmapDrawable) resource).getBitmap();
                if (srcBitmap == null || srcBitmap.getWidth() == 0)
                    return false;

                //AvatarIv模糊
                Bitmap downSampled = Bitmap.createBitmap(srcBitmap);
                // The copy is blurred at full size with radius 8; mDownsampleFactor and
                // mBlurRadius play no part on this path.
                Bitmap blurBitmap = StackBlur.blur(downSampled, 8, true);
                if (blurBitmap == null || blurBitmap.getWidth() == 0)
                    return false;

                mAudioUI.mImgBg.setImageBitmap(blurBitmap);
                ImageCrossFade.crossFade(mAudioUI.mImgBg, blurBitmap);
            } catch (Exception ignore) {
            }
        }
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        //加载失败，设置默认头像图片，并进行模糊处理
        Bitmap imageBitmap = BitmapFactory.decodeResource(mAudioUI.getResources(), R.mipmap.icon_man);
        // Every branch returns true, marking the failure as handled, so Glide does not run the
        // target's own failure handling, which could overwrite the image set here.
        if (imageBitmap == null || imageBitmap.getWidth() == 0)
            return true;
        mAudioUI.mAvatar.setImageBitmap(imageBitmap);

        //AvatarIv模糊
        Bitmap resized = Bitmap.createScaledBitmap(imageBitmap,
                imageBitmap.getWidth() / mDownsampleFactor, imageBitmap.getHeight() / mDownsampleFactor, false);
        // The scaling above uses integer division: with factor 5 from AudioUI, a 200×150 icon
        // becomes 40×30 before the blur with radius 10.
        if (resized == null || resized.getWidth() == 0)
            return true;
        Bitmap blurBitmap = StackBlur.blur(resized, mBlurRadius, true);
        if (blurBitmap == null || blurBitmap.getWidth() == 0)
            return true;

        mAudioUI.mImgBg.setImageBitmap(blurBitmap);
        return true;
    }
}
