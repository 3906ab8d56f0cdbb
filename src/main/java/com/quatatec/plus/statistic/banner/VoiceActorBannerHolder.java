/*
 * Builds and binds voice actor banner pages as centered ImageViews with a 351:115 ratio. Each
 * bound image gets a VoiceActorBannerClickListener that reports the click under this holder's
 * pageName. The page name can be replaced through setPageName, and the change takes effect on the
 * next click.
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

public class VoiceActorBannerHolder implements BannerViewHolder<BannerBean> {
    private ImageView imageView;
    int position;
    String pageName;  // 上报页面名称用

    public VoiceActorBannerHolder(int position, String pageName) {
        this.position = position;
        this.pageName = pageName;
    }


    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.new_home_banner_item, null);
        imageView = view.findViewById(R.id.banner_image);

        int margin = DensityUtils.dp2px(context, 12.0F);
        int width = DensityUtils.getScreenWidth(App.getInstance()) - margin * 2;
        // For example, a width of 1008px gives a height of (int)(1008*115/351) = 330.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, (int) (width * 115f / 351f));
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageView.setLayoutParams(params);
        return view;
    }

    @Override
    public void onBind(Context context, int position, BannerBean bean) {
        // Uses the same fixed size of 710 and the same placeholder drawable as BannerHolder.
        ImageLoader.loadResized(imageView, bean.imageUrl, R.drawable.community_default, R.drawable.community_default, 710);
        imageView.setOnClickListener(new VoiceActorBannerClickListener(this, bean));
    }

    /**
     * Listeners read this field when a click happens, so the change also covers views that are
     * already bound.
     */
    public void setPageName(String pageName){
        this.pageName = pageName;
    }
}
