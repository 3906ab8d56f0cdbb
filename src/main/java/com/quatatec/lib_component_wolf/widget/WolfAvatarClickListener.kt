/*
 * Routes a tap on a mic seat by the shared WolfGameState: the first branch whose roleType,
 * currentEvent and lastRole match acts and returns, and taps no branch matches go to callback.
 * Each role branch sends a target with liveState 0 to callback, and a seat with no seat info
 * counts as selectable because the null-safe liveState test is then false. Accepted taps post an
 * EventBus event, call mDelegate or change the seat's own views.
 */
package com.quatatec.lib_component_wolf.widget

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.quatatec.lib_component_common.vo.RoundMap
import com.quatatec.plus.statistic.callback.NoArgCallback
import com.quatatec.plus.statistic.gift2.EventBusUtils
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.quatatec.plus.statistic.werewolfconfig.WolfGameConfig
import com.quatatec.plus.statistic.wolf.WolfGameState

internal class WolfAvatarClickListener(
    private val seatView: BaseWolfMicSeatView,
    private val callback: NoArgCallback
) : View.OnClickListener {

    override fun onClick(view: View?) {
        Log.d(
            "dev_click_avatar", "你的身份是${WolfGameState.roleType}, event=${WolfGameState.currentEvent}, gameEvent=${WolfGameState.lastRole}"
        )

        // 1. 头像可见时转交给头像的点击
        if (WolfGameState.currentEvent == 12 && seatView.ivAvatar.visibility == View.VISIBLE) {
            // performClick runs ivAvatar's own click listener, so nothing below runs for this tap.
            seatView.ivAvatar.performClick()
            return
        }

        // 2、点击杀人目标
        if (WolfGameState.roleType == "2" &&
            WolfGameState.currentEvent == 5 &&
            WolfGameState.lastRole == WolfGameConfig.speakStartCode) {

            // When isSelfLive is false the tap is dropped with no toast and no callback.
            if (!WolfGameConfig.isSelfLive()) {
                return
            }
            val seatInfoVo = WolfGameConfig.findSeatInfo(seatView.seatNumber)
            if (seatInfoVo?.liveState == 0) {
                callback.invoke()
                return
            }

            if (WolfGameState.isHandled) {
                ToastUtils.show("你已经放弃了选择")
                return
            }

            // The countdown is shown before the same-seat check, so tapping the current target
            // again still calls showSpeakCountdown.
            seatView.mDelegate?.showSpeakCountdown(seatView.seatNumber)

            // 删除初始的杀人目标
            if (WolfGameState.voteTarget != -1) {
                if (WolfGameState.voteTarget == seatView.seatNumber) {
                    return
                }

                // 移除控件
                val bundle = Bundle()
                // The old target goes under killTargetKey and this player's seat under
                // voteCountKey. Example: with voteTarget 3, tapping seat 5 posts 3 and mySeatNum,
                // then seat 5 shows mySeatNum and voteTarget becomes 5.
                bundle.putInt(BaseWolfMicSeatView.killTargetKey, WolfGameState.voteTarget)
                bundle.putInt(BaseWolfMicSeatView.voteCountKey, WolfGameState.mySeatNum)
                EventBusUtils.post("ON_REMOVE_WOLF_KILL_NUM", bundle)
            }
            seatView.vWolfKilledNums.visibility = View.VISIBLE
            seatView.vWolfKilledNums.showNumber(WolfGameState.mySeatNum)
            // The target is recorded last, so a later tap on another seat posts the removal for
            // this one.
            WolfGameState.voteTarget = seatView.seatNumber
            return
        }

        // 3、点击查验目标
        if (WolfGameState.roleType == "3" && WolfGameState.currentEvent == 5 && WolfGameState.lastRole == WolfGameConfig.playerCheckCode) {
            if (seatView.seatNumber == WolfGameState.mySeatNum) {
                return
            }

            if (!WolfGameConfig.isSelfLive()) {
                return
            }
            val seatInfoVo = WolfGameConfig.findSeatInfo(seatView.seatNumber)
            if (seatInfoVo?.liveState == 0) {
                callback.invoke()
                return
            }

            if (WolfGameState.isVoting) {
                ToastUtils.show("你已经放弃了选择")
                return
            }

            // 判断是否已经查验过了
            val roomVo = WolfGameState.room
            val prophetCheckSeat = roomVo?.roundMap?.prophetCheckSeat
            // Only one check per round: a non-empty prophetCheckSeat or a visible identity flag
            // sends the tap to callback.
            if (!TextUtils.isEmpty(prophetCheckSeat) || seatView.tvCenterIdentityFlag.visibility == View.VISIBLE) {
                callback.invoke()
                return
            }

            seatView.mDelegate?.showNightPhase(seatView.seatNumber)

            // Creates roundMap with the seat as its second argument when absent; if room itself is
            // null, nothing is recorded.
            if (WolfGameState.room?.roundMap == null) {
                WolfGameState.room?.roundMap = RoundMap(null, seatView.seatNumber.toString(), null, null)
            } else {
                WolfGameState.room?.roundMap?.prophetCheckSeat = seatView.seatNumber.toString()
            }
            EventBusUtils.post("ON_PREDICTOR_CLICK_SEAT", seatView.seatNumber)

            // 判断身份
            WolfGameConfig.findSeatInfo(seatView.seatNumber)?.let { seatView.showCheckResult(it.identity != 2) }
            return
        }

        // 4、开枪目标
        if (WolfGameState.roleType == "5" && WolfGameState.currentEvent == 10 && WolfGameState.lastRole == WolfGameConfig.speechCode) {
            // There is no isSelfLive check here, unlike the roleType 2 and 3 branches.
            val seatInfoVo = WolfGameConfig.findSeatInfo(seatView.seatNumber)
            if (seatInfoVo?.liveState == 0) {
                callback.invoke()
                return
            }
            if (WolfGameState.isBound) {
                ToastUtils.show("你已经放弃了选择")
                return
            }
            EventBusUtils.post("ON_HUNTER_CLICK_SEAT", seatView.seatNumber)
            return
        }

        // 5、选择座位
        if (WolfGameState.roleType == "4" && WolfGameState.currentEvent == 9) {
            val seatInfoVo = WolfGameConfig.findSeatInfo(seatView.seatNumber)
            if (seatInfoVo?.liveState == 0) {
                callback.invoke()
                return
            }
            // Only when isCanSpeak holds does the tap reach updateSeat; otherwise it goes to
            // callback like an unmatched tap.
            if (WolfGameState.isCanSpeak) {
                seatView.mDelegate?.updateSeat(4, seatView.seatNumber)
            } else {
                callback.invoke()
            }
            return
        }

        // Reached for any state no branch above matches, including event 12 with a hidden avatar.
        callback.invoke()
    }
}
