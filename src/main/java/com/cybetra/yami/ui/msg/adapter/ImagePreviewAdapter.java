/*
 * Pages through a list of images in a ViewPager, creating one zoomable PhotoView per page and
 * loading the image path into it. A tap on the photo or outside it finishes the hosting Activity,
 * so any tap closes the preview.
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
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.ui.msg.bean.Image;

import java.util.List;

public class ImagePreviewAdapter extends PagerAdapter implements OnOutsidePhotoTapListener, OnPhotoTapListener {
    private Context context;
    private List<Image> images;

    @Override
    public void onOutsidePhotoTap(ImageView imageView) {
        finishActivity();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup viewGroup, int i, @NonNull Object obj) {
        // The page object is the view itself, so it can be removed directly.
        viewGroup.removeView((View) obj);
    }

    public ImagePreviewAdapter(Context context2, List<Image> list) {
        this.context = context2;
        this.images = list;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager.
        List<Image> list = this.images;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup viewGroup, int i) {
        PhotoView photoView = new PhotoView(viewGroup.getContext());
        // Lets the user zoom out to half size.
        photoView.setMinimumScale(0.5f);
        Image image = this.images.get(i);
        // A null entry still yields an empty page, so positions stay aligned with the list.
        if (image != null) {
            ImageLoader.load(photoView, image.getPath(), 0, 0);
        }
        photoView.setOnOutsidePhotoTapListener(this);
        photoView.setOnPhotoTapListener(this);
        viewGroup.addView(photoView);
        return photoView;
    }

    @Override
    public void onPhotoTap(ImageView imageView, float f, float f2) {
        finishActivity();
    }

    /**
     * Only an Activity context is finished; with any other context, taps do nothing.
     */
    private void finishActivity() {
        Context context2 = this.context;
        if (context2 instanceof Activity) {
            ((Activity) context2).finish();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        // instantiateItem returns the PhotoView itself, so identity matches a page to its view.
        return view == obj;
    }
}
