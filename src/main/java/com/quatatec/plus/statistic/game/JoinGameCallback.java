/*
 * Holds a CanvasRoomPresenter so that a join result reaches its view through showRoomInfo.
 * Failures get only HttpCallback's own handling.
 */
package com.quatatec.plus.statistic.game;

import com.quatatec.lib_component_bombcat.vo.BombCatRoomVo;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * The joined room, possibly null, goes to the view.
 */
public class JoinGameCallback extends HttpCallback<BombCatRoomVo> {
    final CanvasRoomPresenter presenter;

    public JoinGameCallback(CanvasRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(BombCatRoomVo room) {
        presenter.view.showRoomInfo(room);
    }
}
