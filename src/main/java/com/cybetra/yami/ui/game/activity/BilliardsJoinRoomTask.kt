/*
 * Finishes entering a billiards room from room data that is already stored in BilliardsStore, and
 * is skipped if the activity is already closing.
 */
package com.cybetra.yami.ui.game.activity

import com.quatatec.plus.statistic.billiards.BilliardsStore

/** 带着房间信息进来的台球房间：不再请求进房，直接按进房成功处理 */
internal class BilliardsJoinRoomTask(private val activity: BilliardsActivity) : Runnable {
    override fun run() {
        // Without this check, a task posted before the activity began finishing would still feed
        // the room to it.
        if (!activity.isFinishing) {
            activity.joinDrawGameSuccess(BilliardsStore.room)
        }
    }
}
