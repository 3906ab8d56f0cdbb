/*
 * Forwards a successful list of BombCatSeatUserVO to the owning CanvasRoomPresenter's view through
 * showSeatUsers. On error it first runs the base HttpCallback handling, then shows the message,
 * which may be null, as a toast.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.lib_component_bombcat.vo.BombCatSeatUserVO
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback

class SeatUserCallback internal constructor(private val parent: CanvasRoomPresenter) :
    HttpCallback<List<BombCatSeatUserVO>>() {
    override fun onSuccess(@NotNull data: List<BombCatSeatUserVO>) {
        parent.view.showSeatUsers(data)
    }

    override fun onError(@Nullable message: String?, code: Int) {
        super.onError(message, code)
        ToastUtils.show(message)
    }
}
