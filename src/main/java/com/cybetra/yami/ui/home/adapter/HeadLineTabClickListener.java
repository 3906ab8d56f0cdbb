package com.cybetra.yami.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

/**
 * The headline tab of HomeHeadLineAndZuiHaoAdapter: a tap selects the first tab and its page.
 */
public class HeadLineTabClickListener implements View.OnClickListener {
    private final HomeHeadLineAndZuiHaoAdapter adapter;
    private final View title1Bg;
    private final ImageView title1;
    private final View title2Bg;
    private final ImageView title2;
    private final ViewPager viewPager;

    public HeadLineTabClickListener(HomeHeadLineAndZuiHaoAdapter adapter, View title1Bg, ImageView title1,
                                    View title2Bg, ImageView title2, ViewPager viewPager) {
        this.adapter = adapter;
        this.title1Bg = title1Bg;
        this.title1 = title1;
        this.title2Bg = title2Bg;
        this.title2 = title2;
        this.viewPager = viewPager;
    }

    @Override
    public void onClick(View v) {
        adapter.selectFirstTab(title1Bg, title1, title2Bg, title2, viewPager, v);
    }
}
