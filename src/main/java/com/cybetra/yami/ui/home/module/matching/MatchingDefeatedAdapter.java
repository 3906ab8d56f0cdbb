/*
 * Supplies a ViewPager with one MatchingUserCardView per MatchingRecommendBean, each built at the
 * width and height given to the constructor. setData stores the list and notifies the pager, which
 * then calls instantiateItem to add and fill a card per position and destroyItem to remove it.
 */
package com.cybetra.yami.ui.home.module.matching;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.cybetra.yami.ui.home.bean.MatchingRecommendBean;

import java.util.List;

public class MatchingDefeatedAdapter extends PagerAdapter {

    private Context context;
    private int width;
    private int height;

    private List<MatchingRecommendBean> data;

    public MatchingDefeatedAdapter(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }


    @Override
    public int getCount() {
        // A null list yields zero pages, so nothing is built before setData.
        return data == null ? 0 : data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key is the card view itself, as returned by instantiateItem.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        MatchingUserCardView cardView = new MatchingUserCardView(context, width, height);
        container.addView(cardView);
        cardView.setData(data.get(position));
        return cardView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof MatchingUserCardView) {
            MatchingUserCardView cardView = (MatchingUserCardView) object;
        }
        container.removeView((View) object);

    }

    public void setData(List<MatchingRecommendBean> data) {
        this.data = data;
        // Makes the pager re-read getCount against the newly stored list.
        notifyDataSetChanged();
    }
}
