/*
 * Feeds an auto-flinging banner with image URLs. createView makes a bare ImageView for each page,
 * and bindView crops the URL's image into it and attaches a click handler built from this adapter
 * and the page position. setStyle stores the flag that bindView branches on.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.garrolia.pick.core.image.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.banner.AutoFlingPagerAdapter;

public class PersonalBannerAdapter extends AutoFlingPagerAdapter<String> {

    private int style;

    public void setStyle(int style) {
        this.style = style;
    }

    @Override
    public View createView(Context context) {
        return new ImageView(context);
    }

    @Override
    public void bindView(String item, View convertView, final int position) {
        ImageView imageView = (ImageView) convertView;
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Both style branches load the URL the same way, with ic_home_page_head_bg as placeholder
        // and error image and a requested size of 1125.
        if (style == 0) {
            ImageLoader.load(imageView, item, R.drawable.ic_home_page_head_bg,
                R.drawable.ic_home_page_head_bg,1125);
        } else {
            ImageLoader.load(imageView, item, R.drawable.ic_home_page_head_bg,
                R.drawable.ic_home_page_head_bg,1125);
        }

        imageView.setOnClickListener(new GiftCallbackA(this, position));
    }

    @Override
    public String getItemTitle(int realPosition) {
        return "";
    }
}
