/*
 * A BaseQuickAdapter over GiftListBean items with no binding logic of its own. convert forwards
 * each holder and item to the owning GiftPagerAdapter, so the layout id given here must match what
 * the owner's convert expects.
 */
package com.cybetra.yami.ui.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatec.plus.statistic.holder.ViewHolder;
import com.cybetra.yami.ui.live.model.GiftListBean;

class GiftListAdapter extends BaseQuickAdapter<GiftListBean, ViewHolder> {

    final GiftPagerAdapter owner;

    GiftListAdapter(GiftPagerAdapter owner, int giftItemLayout) {
        super(giftItemLayout);
        this.owner = owner;
    }

    @Override
    protected void convert(ViewHolder helper, GiftListBean item) {
        owner.convert(helper, item);
    }
}
