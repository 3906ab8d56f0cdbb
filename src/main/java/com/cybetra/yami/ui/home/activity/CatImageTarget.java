/*
 * Glide bitmap target for PersonalHomePageActivity that shows the loaded image in the activity's
 * ivCatpart view. It sizes the view to three quarters of the bitmap's pixel size and places it
 * against the right screen edge, 430 dp from the top. It also passes the view its own size and the
 * screen size.
 */
package com.cybetra.yami.ui.home.activity;

import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.LogUtils;

class CatImageTarget extends SimpleTarget<Bitmap> {
    final PersonalHomePageActivity activity;

    CatImageTarget(PersonalHomePageActivity activity, int width, int height) {
        super(width, height);
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@androidx.annotation.NonNull Bitmap resource, @androidx.annotation.Nullable Transition<? super Bitmap> transition) {
        // If the view is null or the activity is finishing, a late image load is dropped and the
        // closing screen is not touched.
        if (activity.ivCatpart != null && !activity.isFinishing()) {
            activity.ivCatpart.setImageBitmap(resource);
            int imgWidth = resource.getWidth();
            int imgHeight = resource.getHeight();
            LogUtils.debug(imgWidth + "" + imgHeight);
            // The cast requires ivCatpart's parent to be a RelativeLayout; any other parent throws
            // ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.ivCatpart.getLayoutParams();
            // A 400x200 bitmap gives a 300x150 view, since the int cast truncates 300.0 and 150.0.
            int realWidth = (int) (imgWidth * 0.75);
            layoutParams.width = realWidth;
            int realHeight = (int) (imgHeight * 0.75);
            layoutParams.height = realHeight;
            activity.ivCatpart.setLayoutParams(layoutParams);
            // An offset of screen width minus view width puts the view's right edge at the
            // screen's right edge: a 1080 px screen and a 300 px view give 780.
            activity.ivCatpart.setTranslationX(DensityUtils.getScreenWidth(activity.context) - realWidth);
            activity.ivCatpart.setTranslationY(DensityUtils.dp2px(430));
            activity.ivCatpart.setWidthFloat(realWidth);
            activity.ivCatpart.setHeightFloat(realHeight);
            activity.ivCatpart.setScreenWidth(DensityUtils.getScreenWidth(activity.context));
            activity.ivCatpart.setScreenHeight(DensityUtils.getScreenHeight(activity.context));
        }
    }
}
