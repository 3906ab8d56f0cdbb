package com.cybetra.yami.ui.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrolia.pick.core.base.ViewHolder;
import com.cybetra.yami.ui.live.model.GiftListBean;

/**
 * One page of the gift panel. The category type picks the binding: 1 the fish send panel, 2 and 3
 * props, anything else gifts.
 */
class GiftPageAdapter extends BaseQuickAdapter<GiftListBean, ViewHolder> {

    final GiftFragmentAdapter owner;
    final int type;

    GiftPageAdapter(GiftFragmentAdapter owner, int layoutResId, int type) {
        super(layoutResId);
        this.owner = owner;
        this.type = type;
    }

    @Override
    protected void convert(ViewHolder helper, GiftListBean item) {
        if (type == 1) {
            owner.bindSendPanel(helper);
        } else if (type == 2 || type == 3) {
            owner.bindPropItem(helper, item);
        } else {
            owner.bindGiftItem(helper, item);
        }
    }
}
