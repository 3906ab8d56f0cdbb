/*
 * Keeps the selected seat's number from construction. onSuccess passes it, together with the
 * returned seat list, to RoomPresenter's view.
 */
package com.quatatec.plus.statistic.game;

import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

import java.util.List;

/**
 * The seats after a seat is selected go to the view with the selected seat's number.
 */
public class SeatSelectCallback extends HttpCallback<List<CanvasSeatInfoVo>> {
    final RoomPresenter presenter;
    final int seatNum;

    public SeatSelectCallback(RoomPresenter presenter, int seatNum) {
        this.presenter = presenter;
        this.seatNum = seatNum;
    }

    @Override
    protected void onSuccess(List<CanvasSeatInfoVo> data) {
        // A null list shows nothing, so the view's seats stay as they were.
        if (data != null) {
            presenter.view.showSeatList(data, seatNum);
        }
    }

    @Override
    protected void onFailure(String message, int code) {
        // The base failure handling runs before the toast.
        super.onFailure(message, code);
        ToastUtils.show(message);
    }
}
