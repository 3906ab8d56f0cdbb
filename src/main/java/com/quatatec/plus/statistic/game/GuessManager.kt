package com.quatatec.plus.statistic.game

import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_common.vo.GuessMember
import com.quatatec.plus.statistic.guess2.GuessGameState

/**
 * 画布(普通房间)内的房间数据缓存区
 */
object GuessManager {

    var spKeyPrefix: String = "sp_guess_ready"

    var maxReadyCount = 5

    //用户缓存信息列表，用于记录一些画布用户相关数据
    var seats: MutableList<CanvasSeatInfoVo> = ArrayList()
    /**
     * The lookups below search seats only; memberList is never consulted.
     */
    var memberList: MutableList<GuessMember> = ArrayList()

    /**
     * Reads the play count the guess room stores under spKeyPrefix + the own customer id at each
     * game start, so each account has its own count. A value equal to maxReadyCount still counts
     * as under the limit (<=).
     */
    fun isReadyPhase(): Boolean =
        SPUtils.getInstance().getInt(spKeyPrefix + GuessGameState.selfCustomerId, 0) <= maxReadyCount

    /**
     * 当前缓存里是否有该customId的用户信息
     */
    fun isSeated(customId: String?): Boolean {
        for (seat in seats) {
            // TextUtils.equals treats two nulls as equal and a null against a non-null as unequal,
            // so seats without a customerId do not throw.
            if (TextUtils.equals(seat.customerId, customId)) {
                return true
            }
        }
        return false
    }

    //找出customerId匹配的用户信息
    fun findSeatByCustomerId(customerId: String?): CanvasSeatInfoVo? {
        // Returns the first match only. A null customerId matches the first seat whose customerId
        // is also null.
        return seats.find {
            it.customerId == customerId
        }
    }

    //找出seatNum为seatNum的用户信息
    fun findSeat(seatNum: Int): CanvasSeatInfoVo? {
        // If two seats share a seatNum, the first one in list order wins.
        return seats.find {
            it.seatNum == seatNum
        }
    }

}
