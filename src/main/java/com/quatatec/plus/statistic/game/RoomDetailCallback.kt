/*
 * Turns room detail info into a BilliardsRoomAttr for the presenter's view, or toasts the message
 * after the base handling on failure.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.lib_component_billiards.ui.BilliardsRoomAttr
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.game.activity.CanvasRoomDetailInfo

class RoomDetailCallback(private val mPresenter: BombCatPresenter): HttpCallback<CanvasRoomDetailInfo>() {
    override fun onSuccess(detailInfo: CanvasRoomDetailInfo?) {
        // A null detail skips the view update entirely. A null default or join sum becomes an
        // empty string, so the attribute object never receives null for those two values.
        detailInfo?.let{
            mPresenter.view.showRoomAttr(BilliardsRoomAttr(
                it.roomMemberNum,
                it.roomDefaultSum?:"",
                it.roomJoinSum?:""
            ))
        }
    }

    override fun onFailure(message: String?, code: Int) {
        super.onFailure(message, code)
        ToastUtils.show(message)
    }
}
