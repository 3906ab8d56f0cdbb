package com.cybetra.yami.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.home.bean.GameTabModule;

/**
 * One row of the board-game tab's quick start (HomeQuickStartAdapter): each game module's icon and
 * title. HomeQuickStartAdapter handles the taps.
 */
class HomeBoardGameTopModuleAdapter extends BaseQuickAdapter<GameTabModule, BaseViewHolder> {

    HomeBoardGameTopModuleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameTabModule item) {
        ImageLoader.loadWithPlaceholders(helper.getView(R.id.iv_icon), item.iconUrl, 0, 0);
        helper.setText(R.id.tv_title, item.description);
    }
}
