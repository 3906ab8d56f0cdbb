/*
 * Shows one banner carousel row in a vlayout list, fed by a BannerBean through setBanner. The row
 * count is 1 after setBanner and 0 after hide, and each change notifies the list. On bind the
 * bean's entries go to MZBannerView with an AdvancePageHolder built from a fixed style, and the
 * carousel loops only when there is more than one entry.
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

public class HomeActivityAdvanceAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {

    /**
     * This is the only value getItemViewType returns, so onCreateViewHolder always takes the
     * inflate branch for this adapter.
     */
    private static final int ADVANCE_VIEW_TYPE = 666671;
    private Context context;

    private BannerBean banner;

    /**
     * Fixed style handed to each new BannerPageConfig on bind; here it is not a constructor
     * argument.
     */
    private int bannerStyle = 2;

    public HomeActivityAdvanceAdapter(Context context) {
        this.context = context;
    }

    /**
     * Either 1 or 0, deciding whether the row exists at all, separately from whether banner holds
     * any entries.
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
        if (viewType == ADVANCE_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_banner, parent, false);
            return new BaseVLayoutViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseVLayoutViewHolder holder, int position) {
        // With no bean or an empty list the row stays counted, but its carousel is left
        // unconfigured.
        if (null == banner || null == banner.bannerList || banner.bannerList.size() <= 0) {
            return;
        }
        MZBannerView mzBannerView = (MZBannerView) holder.itemView.findViewById(R.id.mz_banner_view);

        // A single page turns off looping and the indicator, while two or more entries turn both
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
        mzBannerView.setPages(banner.bannerList, new AdvancePageHolder(config));
        // Clears any page transformer left on the view pager once the pages are set.
        mzBannerView.getViewPager().setPageTransformer(false, null);
    }

    @Override
    public int getItemViewType(int position) {
        return ADVANCE_VIEW_TYPE
                ;
    }
}
