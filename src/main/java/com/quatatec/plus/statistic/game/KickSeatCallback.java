package com.quatatec.plus.statistic.game;

import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * The seat, possibly null, goes to the view; a failure is shown as a toast.
 */
public class KickSeatCallback extends HttpCallback<CanvasSeatInfoVo> {
    final RoomPresenter presenter;

    public KickSeatCallback(RoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(CanvasSeatInfoVo vo) {
        presenter.view.showSeatInfo(vo);
    }

    @Override
    protected void onFailure(String message, int code) {
        super.onFailure(message, code);
        ToastUtils.show(message);
    }
}
