package com.cybetra.yami.ui.chatroom.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.common.utils.ClickUtils;

/**
 * A tap on a game icon of the want-to-play popup: the popup closes, as the wolf room's want-game
 * popup and the live game chooser do.
 */
class GameItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final WantPlayGamesPopupWindow popupWindow;

    GameItemChildClickListener(WantPlayGamesPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        popupWindow.dismiss();
    }
}
