/*
 * Observes a stream of AttentionAndFansBean values while a game invitation is prepared for a room.
 * Each value sends the invite that matches the room's game type. When the stream completes, the
 * presenter's onStart runs and the view is asked to send the room invite.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.lib_component_common.vo.CanvasRoomVo
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean
import rx.Observer

class GameStartObserver2 (private val presenter: GameInvitePresenter, private val room: CanvasRoomVo) : Observer<AttentionAndFansBean> {
    override fun onCompleted() {
        presenter.onStart()
        presenter.view.sendInvite(room)
    }

    /**
     * On error, onStart still runs, but the view's sendInvite is skipped.
     */
    override fun onError(e: Throwable?) {
        e?.printStackTrace()
        presenter.onStart()
    }

    override fun onNext(it: AttentionAndFansBean) {
        // Types 1 to 6 each map to one sender, so gameType 3 calls sendWerewolfInvite, and any
        // other value sends nothing for that item.
        when (room.gameType) {
            1 -> presenter.sendDrawGuessInvite(room.roomId, it)
            2 -> presenter.sendUndercoverInvite(room.roomId, it)
            3 -> presenter.sendWerewolfInvite(room.roomId, it)
            4 -> presenter.sendSayGuessInvite(room.roomId, it)
            5 -> presenter.sendBalloonCatInvite(room.roomId, it)
            6 -> presenter.sendBilliardInvite(room.roomId, it)
        }
    }
}
