/*
 * On success, writes the requested member count into the current room held by WolfGameState, and
 * leaves it alone when there is no room. On failure it runs the base handling and then shows the
 * message as a toast.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.lib_component_common.vo.WolfRoomVo
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.quatatec.plus.statistic.wolf.WolfGameState
import com.cybetra.yami.common.http.HttpCallback

class MemberNumUpdateObserver(private val memberNum: String) : HttpCallback<Any?>() {

    override fun onSuccess(response: Any?) {
        val room: WolfRoomVo? = WolfGameState.getRoom()
        if (room != null) {
            // toInt parses decimal text, so "8" becomes 8. Text that is not a number throws
            // NumberFormatException.
            room.memberNum = memberNum.toInt()
        }
    }

    override fun onFailure(str: String?, i: Int) {
        super.onFailure(str, i)
        ToastUtils.show(str)
    }
}
