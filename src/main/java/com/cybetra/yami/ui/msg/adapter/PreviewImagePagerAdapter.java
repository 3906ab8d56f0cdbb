/*
 * Shows a list of images as swipeable, zoomable pages. instantiateItem builds a PhotoView for a
 * position when the pager asks for it, and destroyItem removes it when the pager discards it. A
 * tap on the photo or outside it finishes the hosting activity, provided the context given at
 * construction is an Activity.
 */
package com.cybetra.yami.ui.msg.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.garrolia.pick.core.image.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.msg.bean.Image;

import java.util.List;

/**
 * @desc 图片浏览适配器
 */
public class PreviewImagePagerAdapter extends PagerAdapter implements OnOutsidePhotoTapListener, OnPhotoTapListener {

    private Context context;
    private List<Image> images;

    public PreviewImagePagerAdapter(Context context, List<Image> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager shows no pages.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Each page's key object is its view, as returned by instantiateItem.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        // Allows zooming out to half of the fitted size.
        photoView.setMinimumScale(0.5f);

        Image image = images.get(position);
        // A null entry leaves the PhotoView blank, and an image without a path shows a bundled
        // placeholder drawable instead.
        if (image != null) {
            if (image.getPath() != null) {
                ImageLoader.load(photoView, image.getPath(), 0, 0);

            } else {
                photoView.setImageResource(R.drawable.ic_home_page_head_bg);
            }
        }
        photoView.setOnOutsidePhotoTapListener(this);
        photoView.setOnPhotoTapListener(this);

        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onOutsidePhotoTap(ImageView imageView) {
        finishHostActivity();
    }

    @Override
    public void onPhotoTap(ImageView imageView, float v, float v1) {
        finishHostActivity();
    }

    private void finishHostActivity() {
        // With a context that is not an Activity, taps do nothing.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
