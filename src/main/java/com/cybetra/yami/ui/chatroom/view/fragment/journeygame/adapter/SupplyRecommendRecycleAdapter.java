/*
 * Fills one row per SupplyPackPondFindBean in the pool list, using BaseQuickAdapter's view holder
 * to set the prize text and load the picture.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.journeygame.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.SupplyPackPondFindBean;
import com.quatatec.lib_component_common.util.ImageLoader;

/**
 * The supply box pool's prizes in a row: each one's picture and prize text.
 */
public class SupplyRecommendRecycleAdapter extends BaseQuickAdapter<SupplyPackPondFindBean, BaseViewHolder> {

    /**
     * The layout id goes straight to BaseQuickAdapter; that layout must contain tv_prize and
     * iv_prize, because convert looks both up by id.
     */
    public SupplyRecommendRecycleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplyPackPondFindBean item) {
        helper.setText(R.id.tv_prize, item.getPrize());
        // ImageLoader loads the bean's url into iv_prize.
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_prize), item.getUrl());
    }
}
