/*
 * Keeps the removed seat's number from construction. onSuccess passes it, together with the
 * returned seat users, to CanvasRoomPresenter's view.
 */
package com.quatatec.plus.statistic.game;

import com.quatatec.lib_component_bombcat.vo.BombCatSeatUserVO;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

import java.util.List;

/**
 * The seat users after a seat is removed go to the view with that seat's number.
 */
public class RemoveSeatCallback extends HttpCallback<List<BombCatSeatUserVO>> {
    final CanvasRoomPresenter presenter;
    final int seatNum;

    public RemoveSeatCallback(CanvasRoomPresenter presenter, int seatNum) {
        this.presenter = presenter;
        this.seatNum = seatNum;
    }

    @Override
    protected void onSuccess(List<BombCatSeatUserVO> data) {
        // A null list shows nothing.
        if (data != null) {
            presenter.view.showSeatUsersForState(data, seatNum);
        }
    }

    @Override
    protected void onFailure(String message, int code) {
        // The base failure handling runs before the toast.
        super.onFailure(message, code);
        ToastUtils.show(message);
    }
}
