/*
 * Feeds VoicerCategoryActivity's MagicIndicator tab strip with one tab per entry in the activity's
 * titles array. Each tab is a ScaleTransitionPagerTitleView that switches the ViewPager when
 * clicked. A single fixed-size line indicator marks the selection. Count and labels are read from
 * titles on each call, so titles must be set before the navigator builds its tabs.
 */
package com.cybetra.yami.ui.home.activity;

import android.content.Context;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.widget.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

class VoicerCategoryTabAdapter extends CommonNavigatorAdapter {
    final VoicerCategoryActivity activity;

    VoicerCategoryTabAdapter(VoicerCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null titles array yields zero tabs rather than an exception; getTitleView is then
        // never asked for an index.
        return activity.titles == null ? 0 : activity.titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
        // The navigator passes indexes from 0 to getCount() - 1, so titles[index] stays in range
        // while titles is unchanged.
        colorTransitionPagerTitleView.setText(activity.titles[index]);
        colorTransitionPagerTitleView.setTextSize(16);
        // The normal color is applied to unselected tabs and the selected color to the current
        // tab.
        colorTransitionPagerTitleView.setNormalColor(activity.getResources().getColor(R.color.color_262626_60));
        colorTransitionPagerTitleView.setSelectedColor(activity.getResources().getColor(R.color.color_FF78FD));
        // Each tab gets its own listener that holds its index and moves the pager there.
        colorTransitionPagerTitleView.setOnClickListener(new VoicerTabClickListener(this, index));
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY makes the line use the fixed width set below instead of the tab's or the
        // text's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
        indicator.setLineWidth(UIUtil.dip2px(context, 20.0));
        indicator.setRoundRadius(UIUtil.dip2px(context, 2.0));
        indicator.setColors(activity.getResources().getColor(R.color.color_FF78FD));
        return indicator;
    }
}
