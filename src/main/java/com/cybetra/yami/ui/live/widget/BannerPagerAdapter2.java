/*
 * Supplies one ImageView page per banner to GameBannerPageView's pager, wrapping pager positions
 * over the banner list when scrollable so swiping seems endless. Each page shows its banner's
 * image resource. A click is dispatched by the banner's ad title, either to onEggClick or to the
 * presenter's loadJumpStatus.
 */
package com.cybetra.yami.ui.live.widget;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.cybetra.yami.common.utils.CommonUtils;

class BannerPagerAdapter2 extends PagerAdapter {
    final GameBannerPageView pageView;

    BannerPagerAdapter2(GameBannerPageView gameBannerPageView) {
        pageView = gameBannerPageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // When scrollable, the count is Integer.MAX_VALUE so the user can keep swiping and
        // instantiateItem folds positions back; otherwise there is one page per banner.
        return pageView.scrollable ? Integer.MAX_VALUE : pageView.banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With 3 banners, pager position 7 maps to banner 7 % 3 = 1.
        position = pageView.scrollable ? position % pageView.banners.size() : position;
        // imageView always holds the most recently created page, which the pager may preload and
        // which need not be the one on screen.
        pageView.imageView = new ImageView(pageView.context);
        pageView.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        pageView.imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(pageView.imageView);
        // index keeps the folded position for the click lambda, which runs later.
        int index = position;
        pageView.imageView.setOnClickListener(v -> {
            // A click that CommonUtils reports as a repeat within 1200 ms does nothing.
            if (CommonUtils.isRepeatedWithin(1200L)) {
                return;
            }

            try {
                // The bounds check covers a banner list that has shrunk since this page was built;
                // any exception from the two actions is discarded.
                if (index < pageView.banners.size()) {
                    if (TextUtils.equals(pageView.banners.get(index).adTitle, "砸蛋")) {
                        pageView.onEggClick();
                    } else if (TextUtils.equals(pageView.banners.get(index).adTitle, "探险")) {
                        pageView.presenter.loadJumpStatus(true, false);
                    }
                }
            } catch (Exception ignored) {
            }
        });
        pageView.imageView.setImageResource(pageView.banners.get(position).imgRes);
        return pageView.imageView;
    }
}
