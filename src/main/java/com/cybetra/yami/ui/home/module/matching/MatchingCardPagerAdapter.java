/*
 * Feeds MatchingRecommendBean items to a ViewPager and builds a fresh MatchingUserCardView of the
 * given card size for each page. It removes that card when the pager destroys the page. The key
 * returned to the pager for each page is the card view itself.
 */
package com.cybetra.yami.ui.home.module.matching;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.cybetra.yami.ui.home.bean.MatchingRecommendBean;

import java.util.List;

/**
 * @description: 横滑卡片Adapter
 */
public class MatchingCardPagerAdapter extends PagerAdapter {

    private List<MatchingRecommendBean> data;
    private Context context;
    private int cardWidth;
    private int cardHeight;

    public MatchingCardPagerAdapter(Context context, int cardWidth, int cardHeight) {
        this.context = context;
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the view as its own key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof MatchingUserCardView) {
            MatchingUserCardView v = (MatchingUserCardView) object;
        }
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list, before setData is called, reports zero pages, so instantiateItem is not
        // reached.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Cards are not recycled; a new one is built for every instantiated position and added to
        // the container before its data is filled.
        MatchingUserCardView cardView = new MatchingUserCardView(context, cardWidth, cardHeight);
        container.addView(cardView);
        cardView.setData(data.get(position));
        return cardView;
    }

    public void setData(List<MatchingRecommendBean> data) {
        // The list is held by reference; notifyDataSetChanged tells the pager its count may have
        // changed.
        this.data = data;
        notifyDataSetChanged();
    }
}
