package com.cybetra.yami.ui.live.view.livegame;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.AllLiveSwitchBean;
import com.quatatec.lib_component_common.util.ImageLoader;

/**
 * One page of the game chooser: each game's icon and name; a tap goes to the item child click
 * listener.
 */
class GameTypeAdapter extends BaseQuickAdapter<AllLiveSwitchBean.GameType, BaseViewHolder> {
    final LiveGameListSelectDialogFragment fragment;

    GameTypeAdapter(LiveGameListSelectDialogFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllLiveSwitchBean.GameType item) {
        helper.setText(R.id.tv_game_name, item.getGameName());
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_game_icon), item.getGameIcon());
        helper.addOnClickListener(R.id.ll_game_item);
    }
}
