package com.cybetra.yami.ui.live.view.livegame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.AllLiveSwitchBean;
import com.quatatec.lib_component_common.util.ImageLoader;

/**
 * The game types of LiveGameView's row: icon and name, each item itemWidth wide; a tap on the item
 * goes to the view's item child click listener.
 */
class LiveGameAdapter extends BaseQuickAdapter<AllLiveSwitchBean.GameType, BaseViewHolder> {
    final LiveGameView gameView;
    private final int itemWidth;

    LiveGameAdapter(LiveGameView gameView, int layoutResId, int itemWidth) {
        super(layoutResId);
        this.gameView = gameView;
        this.itemWidth = itemWidth;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllLiveSwitchBean.GameType item) {
        View root = helper.getView(R.id.ll_game_item);
        ViewGroup.LayoutParams params = root.getLayoutParams();
        params.width = itemWidth;
        root.setLayoutParams(params);
        helper.setText(R.id.tv_game_name, item.getGameName());
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_game_icon), item.getGameIcon());
        helper.addOnClickListener(R.id.ll_game_item);
    }
}
