/*
 * Keeps shared seat and member lists for billiards and answers lookups over them. Seat lookups
 * return the first match in list order, or null. isReady reads a stored per-table count keyed by
 * readyKeyPrefix plus BilliardsStore.tableId, so tableId must be set before calling it.
 */
package com.quatatec.plus.statistic.billiards

import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.quatatec.lib_component_common.vo.BilliardsMember
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo

object BilliardsSeatCache {
    var seats: MutableList<CanvasSeatInfoVo> = mutableListOf()
    var members: MutableList<BilliardsMember> = mutableListOf()
    var readyKeyPrefix = "sp_billiards_ready"
    var readyThreshold = 5

    fun isReady(): Boolean {
        // A missing key reads as 0, which counts as ready; with threshold 5, a stored 5 gives true
        // and a stored 6 gives false.
        val cacheCount = SPUtils.getInstance().getInt(readyKeyPrefix + BilliardsStore.tableId, 0)
        return cacheCount <= readyThreshold
    }

    fun hasCustomer(customId: String): Boolean {
        seats.forEach {
            if (TextUtils.equals(it.customerId, customId)) {
                return true
            }
        }
        return false
    }

    /**
     * A null customerId matches seats whose customerId is also null.
     */
    fun findSeatByCustomerId(customerId: String?): CanvasSeatInfoVo? {
        val items = mutableListOf<CanvasSeatInfoVo>()
        seats.forEach {
            if (it.customerId == customerId) {
                items.add(it)
            }
        }
        return if (items.isNotEmpty()) {
            items[0]
        } else null
    }

    fun findSeatBySeatNum(seatNum: Int): CanvasSeatInfoVo? {
        val items = mutableListOf<CanvasSeatInfoVo>()
        seats.forEach {
            if (it.seatNum == seatNum) {
                items.add(it)
            }
        }
        return if (items.isNotEmpty()) {
            items[0]
        } else null
    }
}
