package com.cybetra.yami.ui.live.view.livegame;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.ui.live.model.AllLiveSwitchBean;
import com.quatatec.lib_component_common.util.ToastUtils2;

/**
 * A tap on a game of LiveGameView: with the room's games switched off (gameSwitch 0) it says so,
 * otherwise it hands the tap to the view's LiveGameItemClickListener.
 */
class LiveGameItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final LiveGameView gameView;
    final AllLiveSwitchBean bean;

    LiveGameItemChildClickListener(LiveGameView gameView, AllLiveSwitchBean bean) {
        this.gameView = gameView;
        this.bean = bean;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (gameView.gameSwitch == 0) {
            ToastUtils2.show("您已关闭本房间娱乐功能，请开启后再尝试");
            return;
        }
        if (gameView.itemClickListener != null) {
            gameView.itemClickListener.onGameClick();
        }
    }
}
