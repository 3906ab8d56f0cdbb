/*
 * Builds and binds one floor banner page as a centered ImageView with a 351:72 aspect ratio.
 * onBind loads the image and attaches a FloorBannerClickListener. createView stores the computed
 * width in a field so that onBind can request an image of that size.
 */
package com.quatatec.plus.statistic.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quatatec.plus.statistic.holder.BannerViewHolder;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.home.bean.FloorBannerBean;

public class FloorBannerHolder implements BannerViewHolder<FloorBannerBean.BannerBean> {
    private ImageView imageView;
    /**
     * Set only in createView; if onBind ran before createView, it would pass 0 as the resize
     * width.
     */
    private int bannerWidth;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.new_home_banner_item, null);
        imageView = view.findViewById(R.id.banner_image);

        int margin = DensityUtils.dp2px(context, 12.0F);
        bannerWidth = DensityUtils.getScreenWidth(App.getInstance()) - margin * 2;

        int width = bannerWidth;
        // For example, with a width of 1008px the height is (int)(1008*72/351) = 206.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, (int) (width * 72f / 351f));
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageView.setLayoutParams(params);
        return view;
    }

    @Override
    public void onBind(Context context, int position, FloorBannerBean.BannerBean bean) {
        ImageLoader.loadResized(imageView, bean.getImageUrl(), R.drawable.community_default, R.drawable.community_default, bannerWidth);
        imageView.setOnClickListener(new FloorBannerClickListener(this, bean));
    }
}
