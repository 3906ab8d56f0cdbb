package com.quatatec.lib_component_sing.data

import android.text.TextUtils
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_common.vo.SingMember

/**
 * The members of the sing game, in the order of the result.
 */
object SingMemberRepository {

    private val members: MutableList<SingMember> = arrayListOf()

    fun getMembers(): MutableList<SingMember> = members

    /** The seats of the chat room's sing game, as its seat list delivers them. */
    private val seats: MutableList<CanvasSeatInfoVo> = arrayListOf()

    fun getSeatList(): MutableList<CanvasSeatInfoVo> = seats

    fun addSeats(list: MutableList<CanvasSeatInfoVo>) {
        seats.addAll(list)
    }

    /** The seat of the given user, or null. */
    fun findSeat(customerId: String?): CanvasSeatInfoVo? {
        return seats.firstOrNull { TextUtils.equals(it.customerId, customerId) }
    }
}
