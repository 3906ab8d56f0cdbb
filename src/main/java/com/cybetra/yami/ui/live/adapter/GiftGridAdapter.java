/*
 * Grid adapter for a single gift page whose cells are all bound by the owning
 * GiftPluginPagerAdapter's convertGift, so every page shares that adapter's selection and display
 * state.
 */
package com.cybetra.yami.ui.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatec.plus.statistic.holder.ViewHolder;
import com.cybetra.yami.ui.live.model.GiftListBean;

class GiftGridAdapter extends BaseQuickAdapter<GiftListBean, ViewHolder> {
    final GiftPluginPagerAdapter pagerAdapter;
    GiftGridAdapter(GiftPluginPagerAdapter pagerAdapter, int resId) {
        super(resId);
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    protected void convert(ViewHolder helper, GiftListBean item) {
        pagerAdapter.convertGift(helper, item);
    }
}
