/*
 * Builds and binds one banner page: createView inflates the item and sizes its image once, then
 * onBind loads each BannerBean's image into that same ImageView and attaches a click listener for
 * it. createView must run before onBind, because onBind uses the bannerImage field that createView
 * fills.
 */
package com.cybetra.yami.ui.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.home.bean.BannerBean;

public class BannerViewHolder implements com.quatatec.plus.statistic.holder.BannerViewHolder<BannerBean> {

    private ImageView bannerImage;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.new_home_banner_item, null);
        bannerImage = view.findViewById(R.id.banner_image);
        int padding = DensityUtils.dp2px(context, 12.0F);
        // Width is the full screen minus 12dp on each side, and height keeps a 351:73 ratio; at
        // 1080px and density 3 that gives 1080 - 72 = 1008 wide and 1008 * 73 / 351 = 209 high
        // after truncation.
        int width = DensityUtils.getScreenWidth(App.getInstance()) - padding * 2;
        int height = (int) (width * 73.0F / 351.0F);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(width, height);
        imageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerImage.setLayoutParams(imageParams);
        return view;
    }

    @Override
    public void onBind(Context context, int position, BannerBean data) {
        ImageLoader.loadResized(bannerImage, data.imageUrl, R.drawable.community_default, R.drawable.community_default, 710);
        bannerImage.setOnClickListener(new BannerClickListener(this, data));
    }
}
