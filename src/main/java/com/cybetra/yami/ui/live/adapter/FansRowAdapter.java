package com.cybetra.yami.ui.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Rows of the fans-group dialogs: each item is only a row index, and the row layout shows the same
 * fixed content for every index, so nothing is bound per row.
 */
public class FansRowAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public FansRowAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
    }
}
