/*
 * Routes the billiards room request result to the presenter's view. On success it passes the room,
 * which may be null; on failure it runs the base handling, then passes the message and code.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.lib_component_common.vo.BilliardsRoomVo
import com.cybetra.yami.common.http.HttpCallback

class BilliardsRoomCallback(val mPresenter: BombCatPresenter) :HttpCallback<BilliardsRoomVo>(){
    override fun onSuccess(data: BilliardsRoomVo?) {
        mPresenter.view.showBilliardsRoom(data)
    }

    override fun onFailure(message: String?, code: Int) {
        super.onFailure(message, code)
        mPresenter.view.showBilliardsRoomError(message,code)
    }
}
