package com.cybetra.yami.ui.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrolia.pick.core.base.ViewHolder;
import com.cybetra.yami.ui.live.model.GiftListBean;

/**
 * One page of the props panel; the owning PropsAdapter binds each prop.
 */
class PropsGiftAdapter extends BaseQuickAdapter<GiftListBean, ViewHolder> {

    final PropsAdapter owner;

    PropsGiftAdapter(PropsAdapter owner, int layoutResId) {
        super(layoutResId);
        this.owner = owner;
    }

    @Override
    protected void convert(ViewHolder helper, GiftListBean item) {
        owner.bindGift(helper, item);
    }
}
