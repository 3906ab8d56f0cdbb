/*
 * Unless the activity is finishing, completes the guess-room join with the room info already
 * stored in GuessGameState.
 */
package com.cybetra.yami.ui.game.activity

import com.quatatec.plus.statistic.guess2.GuessGameState

/** 带着房间信息进来的你说我猜房间：不再请求进房，直接按进房成功处理 */
internal class JoinRoomTask(private val activity: GuessActivity) : Runnable {
    override fun run() {
        if (!activity.isFinishing) {
            activity.joinDrawGameSuccess(GuessGameState.roomInfo)
        }
    }
}
