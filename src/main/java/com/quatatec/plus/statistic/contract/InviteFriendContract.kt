/*
 * Pairs a presenter that is given a room and the candidate users to show with a view that sends an
 * invite for a room or cancels one, where the room may be null.
 */
package com.quatatec.plus.statistic.contract

import com.quatatec.lib_component_common.vo.CanvasRoomVo
import com.cybetra.yami.common.base.BaseView
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean

interface InviteFriendContract {

    interface Presenter {

        fun showInviteCandidates(room: CanvasRoomVo, candidates: Collection<AttentionAndFansBean>)
    }

    interface View : BaseView {

        fun sendInvite(room: CanvasRoomVo)

        fun cancelInvite(room: CanvasRoomVo?)
    }
}
