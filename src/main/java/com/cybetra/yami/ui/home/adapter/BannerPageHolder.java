/*
 * Serves as both the page factory and the page holder of a banner view. createViewHolder makes a
 * fresh holder that shares this config, createView builds a full-size, center-cropped ImageView
 * and keeps it, and onBind loads the entry's image into that view and sets up its tap link.
 * createView must run before onBind on the same holder, because onBind uses the stored view.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cybetra.yami.common.widget.banner.MZBannerView;
import com.cybetra.yami.ui.community.bean.BannerList;
import com.cybetra.yami.ui.home.adapter.holder.BannerPageConfig;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.plus.statistic.holder.BannerViewHolder;

/** One page of an activity banner: the entry's picture, which opens its link when tapped. Also makes its pages. */
class BannerPageHolder implements MZBannerView.HolderCreator<BannerPageHolder>, BannerViewHolder<BannerList> {

    final BannerPageConfig config;
    private ImageView imageView;

    BannerPageHolder(BannerPageConfig config) {
        this.config = config;
    }

    @Override
    public BannerPageHolder createViewHolder() {
        // AdvancePageHolder overrides this so that its new pages keep their own type; the same
        // config reference is passed on.
        return new BannerPageHolder(config);
    }

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void onBind(Context context, int position, BannerList data) {
        // A null entry leaves the view's current picture and click listener as they were.
        if (data == null) {
            return;
        }
        ImageLoader.load(imageView, data.imageUrl);
        imageView.setOnClickListener(new BannerItemClickListener(data));
    }
}
