/*
 * Sends seat info from a request to the BombCatPresenter's view, and shows the failure message in
 * a toast after the base failure handling.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback

class SeatRefreshCallback (private val presenter: BombCatPresenter) : HttpCallback<CanvasSeatInfoVo?>() {
    /**
     * 请求成功
     *
     * @param vo 回调对象
     */
    override fun onSuccess(vo: CanvasSeatInfoVo?) {
        presenter.view.onSeatInfoLoaded(vo)
    }

    override fun onFailure(s1: String?, i: Int) {
        // super runs first, so the base failure handling happens before the toast, and a null
        // message is passed to ToastUtils.show as is.
        super.onFailure(s1, i)
        ToastUtils.show(s1)
    }
}
