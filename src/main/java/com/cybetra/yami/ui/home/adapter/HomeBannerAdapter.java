/*
 * Shows banner images from a list of URLs, one plain ImageView per page. Each image is loaded
 * resized, with a placeholder chosen by the value passed to setGender. Tapping a page opens the
 * full-screen preview of all banner images, starting at the page that was tapped.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.banner.AutoFlingPagerAdapter;

public class HomeBannerAdapter extends AutoFlingPagerAdapter<String> {
    /**
     * Read on every bind and defaults to 0 until setGender is called. Zero selects the first
     * placeholder drawable and any other value selects the second.
     */
    private int gender;

    public void setGender(int gender) {
        this.gender = gender;
    }

    @Override
    public View createView(Context context) {
        return new ImageView(context);
    }

    @Override
    public void bindView(String url, View view, int position) {
        ImageView imageView = (ImageView) view;
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (gender == 0){
            ImageLoader.loadResized(imageView, url, R.drawable.ic_home_page_head_woman_bg, R.drawable.ic_home_page_head_woman_bg, 1125);
        }else {
            ImageLoader.loadResized(imageView, url, R.drawable.ic_home_page_head_man_bg, R.drawable.ic_home_page_head_man_bg,1125);
        }
        imageView.setOnClickListener(new PreviewImageClickListener(this, position));
    }

    /**
     * Banners show no caption, so every position gives an empty title.
     */
    @Override
    public String getItemTitle(int position) {
        return "";
    }
}
