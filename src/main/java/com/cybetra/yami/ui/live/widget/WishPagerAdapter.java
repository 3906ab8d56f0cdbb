/*
 * Feeds BannerWishView's pager with rounded image pages built in instantiateItem and removed in
 * destroyItem; each page view is its own key object, so isViewFromObject compares by identity.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.cybetra.yami.ui.community.ui.RoundImageView;
import com.cybetra.yami.ui.live.model.WishBean;

/**
 * One picture page per wish. While auto-scrolling the count is endless and positions wrap onto
 * the wish list; a tap reports the wish to the banner's click listener.
 */
class WishPagerAdapter extends PagerAdapter {
    final BannerWishView banner;

    WishPagerAdapter(BannerWishView banner) {
        this.banner = banner;
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE pages let WishAutoScrollHandler keep stepping forward one item per
        // interval without reaching an end.
        return banner.autoScroll ? Integer.MAX_VALUE : banner.items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new RoundImageView(banner.context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(imageView);
        // An empty list still yields a blank page; the check also keeps the modulo off zero. With
        // 4 wishes, position 9 shows wish 1.
        if (!banner.items.isEmpty()) {
            WishBean wish = banner.items.get(position % banner.items.size());
            // The listener field is read at tap time, so one set after the page was built still
            // receives the wish.
            imageView.setOnClickListener(v -> {
                if (banner.onItemClickListener != null) {
                    banner.onItemClickListener.onWishClick(wish);
                }
            });
            banner.loadImage(wish.url, imageView);
        }
        return imageView;
    }
}
