package com.cybetra.yami.ui.live.view.livegame;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.live.model.AllLiveSwitchBean;

/**
 * A tap on a game of the chooser: tracked with the game's name, like the game list dialog's game
 * button, and the chooser closes.
 */
class GameItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final LiveGameListSelectDialogFragment fragment;

    GameItemChildClickListener(LiveGameListSelectDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        AllLiveSwitchBean.GameType gameType = (AllLiveSwitchBean.GameType) adapter.getItem(position);
        if (gameType != null) {
            TrackingHelper.trackClickEventWithMap("game_button_clcik", "游戏按钮点击", "choose_game_pop_page", "choose_game_pop_page",
                    NSMap.create().put("type_name", gameType.getGameName()).get());
        }
        fragment.dismiss();
    }
}
