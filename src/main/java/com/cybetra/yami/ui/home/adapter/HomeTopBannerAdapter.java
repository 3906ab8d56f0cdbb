/*
 * Shows a single row holding an MZBannerView whose pages are built from a list of HomeInfoBean
 * lists. The gift rank and hot chat lists are passed on to the pager adapter. setBannerData sets
 * needsBind and refreshes the section; the next bind builds a new HomeBannerPagerAdapter from the
 * current gift rank and hot chat lists. setGiftRanks and setHotChats store their lists for that
 * build and, once a pager adapter exists, also push them straight into it without a rebind.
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
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.widget.banner.MZBannerView;
import com.cybetra.yami.ui.home.adapter.banner.HomeBannerPagerAdapter;
import com.cybetra.yami.ui.home.bean.HomeInfoBean;
import com.cybetra.yami.ui.home.hotchat.GiftRankItemBean;
import com.cybetra.yami.ui.user.bean.HotChat3ListBean;

import java.util.List;

public class HomeTopBannerAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {
    private static final int VIEW_TYPE_BANNER = 888888;

    private int itemCount = 1;

    private Context context;
    /**
     * Null until the first bind with banner data; replaced on every later rebuild.
     */
    private HomeBannerPagerAdapter bannerAdapter;
    private List<List<HomeInfoBean>> bannerDatas;

    private List<GiftRankItemBean> giftRankItems;

    private List<HotChat3ListBean> hotChat3List;

    /**
     * Set by setBannerData and consumed by the next bind.
     */
    private boolean needsBind;

    public HomeTopBannerAdapter(Context context) {
        this.context = context;
    }

    public void setBannerData(List<List<HomeInfoBean>> bannerDatas) {
        this.itemCount = 1;
        this.bannerDatas = bannerDatas;
        needsBind = true;
        notifyDataSetChanged();
    }

    public void setGiftRanks(List<GiftRankItemBean> giftRanks) {
        giftRankItems = giftRanks;
        if (bannerAdapter != null) {
            bannerAdapter.setGiftRankList(giftRankItems);
        }
    }

    public void setHotChats(List<HotChat3ListBean> hotChats) {
        hotChat3List = hotChats;
        if (bannerAdapter != null) {
            bannerAdapter.setHotChatList(hotChat3List);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }


    public void hide() {
        this.itemCount = 0;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_BANNER) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_top_banner, parent, false);
            return new BaseVLayoutViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseVLayoutViewHolder holder, int position) {
        // Binds without new banner data return at once and leave the banner as configured. The
        // flag is cleared before the data check, so a null or empty list uses up the flag and
        // leaves the view unchanged.
        if (!needsBind) return;
        needsBind = false;
        if (bannerDatas != null && bannerDatas.size() > 0) {
            MZBannerView bannerView = holder.itemView.findViewById(R.id.mz_banner_view);
            bannerView.setDefaultPaddding(2);
            bannerView.setLayIndicatorBottomMargin(DensityUtils.dp2px(8));
            // Looping is turned off, so the banner stops at the first and last pages.
            bannerView.setCanLoop(false);
            bannerView.setIndicatorRes(R.drawable.icon_top_banner_unselect, R.drawable.icon_top_banner_select);
            if (bannerDatas.size() > 0) {
                // With one page the indicator is hidden; with, for example, three pages it is
                // shown.
                if (bannerDatas.size() == 1) {
                    bannerView.setIndicatorVisible(false);
                } else {
                    bannerView.setIndicatorVisible(true);
                }
                bannerAdapter = new HomeBannerPagerAdapter(hotChat3List, giftRankItems);
                // The supplier lambda returns the bannerAdapter field, which was just assigned on
                // the line above.
                bannerView.setPages(bannerDatas, () -> bannerAdapter);
                // Passing null clears any page transformer, so pages slide without a transform
                // effect.
                bannerView.getViewPager().setPageTransformer(false, null);
                bannerView.setCurrentItem();
            } else {
                holder.itemView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_BANNER;
    }

}
