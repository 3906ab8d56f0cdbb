/*
 * Passes the seat list from the request to the presenter's view. On failure it runs the base
 * handling and then toasts the server message, so the view is not told about the failure.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback

class CanvasSeatsCallback(val mPresenter: BombCatPresenter) : HttpCallback<List<CanvasSeatInfoVo>>() {
    override fun onSuccess(data: List<CanvasSeatInfoVo>) {
        mPresenter.view.showSeats(data)
    }

    override fun onFailure(message: String?, code: Int) {
        super.onFailure(message, code)
        ToastUtils.show(message)
    }
}
