/*
 * Builds and binds one top carousel page as a centered ImageView with a 351:73 ratio. Its width is
 * the screen width minus 12dp on each side. onBind loads the image and sets a
 * TopBannerClickListener, so createView must come first to set imageView.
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
import com.cybetra.yami.ui.home.bean.TopBannerBean;

public class TopBannerHolder implements BannerViewHolder<TopBannerBean> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.new_home_banner_item, null);
        imageView = view.findViewById(R.id.banner_image);

        int margin = DensityUtils.dp2px(context, 12.0F);
        int width = DensityUtils.getScreenWidth(App.getInstance()) - margin * 2;
        // For example, a width of 1008px gives a height of (int)(1008*73/351) = 209.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, (int) (width * 73f / 351f));
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageView.setLayoutParams(params);
        return view;
    }

    @Override
    public void onBind(Context context, int position, TopBannerBean bean) {
        // Unlike the other banner holders, this loads the image without a resize target.
        ImageLoader.loadWithPlaceholders(imageView, bean.imageUrl, R.drawable.community_default, R.drawable.community_default);
        imageView.setOnClickListener(new TopBannerClickListener(this, bean));
    }
}
