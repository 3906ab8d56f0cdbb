/*
 * Shows one swipeable banner carousel as a single-row section of a vlayout list, using a style
 * chosen by the caller at construction. setBanner stores the BannerBean and shows the row, while
 * hide drops it to zero items. Binding hands the bean's entries to MZBannerView with a
 * BannerPageHolder built from that style, looping only when there is more than one entry.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.common.widget.banner.MZBannerView;
import com.cybetra.yami.ui.community.bean.BannerBean;
import com.cybetra.yami.ui.home.adapter.holder.BannerPageConfig;

public class HomeActivityBannerAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {

    private static final int BANNER_VIEW_TYPE = 666668;
    private Context context;

    private BannerBean banner;

    /**
     * Passed unchanged to a new BannerPageConfig on each bind.
     */
    private int bannerStyle;

    public HomeActivityBannerAdapter(Context context, int bannerStyle) {
        this.context = context;
        this.bannerStyle = bannerStyle;
    }

    /**
     * Row count, either 1 or 0; setBanner resets it to 1 after hide.
     */
    private int itemCount = 1;

    public void setBanner(BannerBean banner) {
        this.itemCount = 1;
        this.banner = banner;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public void hide() {
        itemCount = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == BANNER_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_banner, parent, false);
            return new BaseVLayoutViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseVLayoutViewHolder holder, int position) {

        // Nothing is configured for a missing or empty list, yet the row stays counted and keeps
        // its inflated layout.
        if (null == banner || null == banner.bannerList || banner.bannerList.size() <= 0) {
            return;
        }
        MZBannerView mzBannerView = holder.itemView.findViewById(R.id.mz_banner_view);

        // A single banner neither loops nor shows the indicator; for example, 3 banners turn both
        // on.
        if (banner.bannerList.size() == 1) {
            mzBannerView.setCanLoop(false);
            mzBannerView.setIndicatorVisible(false);
        } else {
            mzBannerView.setCanLoop(true);
            mzBannerView.setIndicatorVisible(true);
        }
        BannerPageConfig config = new BannerPageConfig();
        config.setStyle(bannerStyle);
        mzBannerView.setPages(banner.bannerList, new BannerPageHolder(config));
        // Removes any page transformer from the view pager, so pages swap without a transform
        // effect.
        mzBannerView.getViewPager().setPageTransformer(false, null);
    }

    @Override
    public int getItemViewType(int position) {
        return BANNER_VIEW_TYPE;
    }
}
