/*
 * Accepts a seat info response without using it. On failure, it runs the base handling and then
 * shows the message text in a toast.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback

class SeatInfoCallback : HttpCallback<CanvasSeatInfoVo?>() {
    override fun onSuccess(vo: CanvasSeatInfoVo?) {
    }

    override fun onFailure(s1: String?, i: Int) {
        super.onFailure(s1, i)
        ToastUtils.show(s1)
    }
}
