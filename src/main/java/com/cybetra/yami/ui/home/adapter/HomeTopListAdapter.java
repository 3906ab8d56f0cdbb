package com.cybetra.yami.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.home.bean.HomeConfigModule;

/**
 * The shortcuts of HomeTopAdapter's row: each module's icon and title. HomeTopAdapter handles the
 * taps.
 */
class HomeTopListAdapter extends BaseQuickAdapter<HomeConfigModule, BaseViewHolder> {

    HomeTopListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeConfigModule item) {
        ImageLoader.loadWithPlaceholders(helper.getView(R.id.iv_icon), item.iconUrl, 0, 0);
        helper.setText(R.id.tv_title, item.title);
    }
}
