/*
 * Supplies banner pages: one rounded image per ad, loaded from its imgUrl, with a click handler
 * that reports the ad's index and entity. When autoPlaying, the page count is effectively endless
 * and positions wrap onto adList, so the pager can keep moving forward.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.community.ui.RoundImageView;
import com.cybetra.yami.ui.live.model.LiveAdvertisingBean;

/**
 * Banner适配器
 */
class BannerPagerAdapter extends PagerAdapter {

    final BannerPageView banner;

    BannerPagerAdapter(BannerPageView banner) {
        this.banner = banner;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {

        // Integer.MAX_VALUE pages let BannerHandler keep incrementing the current item without
        // reaching an end.
        return banner.autoPlaying ? Integer.MAX_VALUE : banner.adList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            container.removeView((View) object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // The shared imageView field is overwritten by every new page, so it holds the most
        // recently created one.
        banner.imageView = new RoundImageView(banner.context);
        banner.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        banner.imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(banner.imageView);

        try {
            int itemPosition = position;

            if (banner.autoPlaying) {
                // Wraps the endless index, e.g. 3 ads and position 7 give ad 1; an empty adList
                // throws here and the page is returned without image or click handler.
                itemPosition = position % banner.adList.size();
            }

            final int i = itemPosition;
            final LiveAdvertisingBean entity = banner.adList.get(itemPosition);
            banner.imageView.setOnClickListener(v -> {

                // Clicks that the repeat check flags within 1200 ms are dropped.
                if (CommonUtils.isRepeatedWithin(1200L)) {
                    return;
                }
                try {
                    // Guards against adList having shrunk since this page was built.
                    if (i < banner.adList.size()) {
                        banner.imageClickListener.onIndexedResult(i, entity);
                    }
                } catch (Exception e) {
                }
            });

            banner.loadImage(entity.imgUrl, banner.imageView);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return banner.imageView;
    }
}
