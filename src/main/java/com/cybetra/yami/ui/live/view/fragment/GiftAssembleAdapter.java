/*
 * Adapter for the gift bundle-count list, whose rows GiftUtils fills from each item and the count
 * text the selector currently shows.
 */
package com.cybetra.yami.ui.live.view.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatec.plus.statistic.holder.ViewHolder;
import com.cybetra.yami.ui.live.model.GiftAssembleListBean;
import com.cybetra.yami.ui.live.utils.GiftUtils;

import java.util.List;

class GiftAssembleAdapter extends BaseQuickAdapter<GiftAssembleListBean, ViewHolder> {
    final GiftPluginFragment fragment;

    GiftAssembleAdapter(GiftPluginFragment fragment, int layoutResId, List<GiftAssembleListBean> data) {
        super(layoutResId, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(ViewHolder helper, GiftAssembleListBean item) {
        // The count text is read at bind time, so rows show a new selection only after the list is
        // rebound.
        GiftUtils.updateAssembleItem(fragment.mTvSelectCount.getText().toString(), helper, item);
    }
}
