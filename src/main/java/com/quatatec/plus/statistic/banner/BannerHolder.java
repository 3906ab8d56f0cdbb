/*
 * Builds and binds one page of a banner carousel as an ImageView sized to the screen width minus
 * 12dp on each side. onBind loads the page's image and attaches a BannerClickListener for its
 * bean. createView must run before onBind, because it sets the imageView field.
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
import com.cybetra.yami.ui.home.bean.BannerBean;

public class BannerHolder implements BannerViewHolder<BannerBean> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.new_home_banner_item, null);
        imageView = view.findViewById(R.id.banner_image);

        int margin = DensityUtils.dp2px(context, 12.0F);
        int width = DensityUtils.getScreenWidth(App.getInstance()) - margin * 2;
        // The height keeps a 351:115 aspect ratio. For example, a 1080px-wide screen at density 3
        // gives a margin of 36, a width of 1008 and a height of (int)(1008*115/351) = 330.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, (int) (width * 115f / 351f));
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageView.setLayoutParams(params);
        return view;
    }

    @Override
    public void onBind(Context context, int position, BannerBean bean) {
        // Passes the fixed value 710 as the size, not the computed width, and uses the same
        // drawable for both placeholder slots.
        ImageLoader.loadResized(imageView, bean.imageUrl, R.drawable.community_default, R.drawable.community_default, 710);
        // A new listener is created on every bind, so a click always acts on the bean bound most
        // recently.
        imageView.setOnClickListener(new BannerClickListener(this, bean));
    }
}
