/*
 * Handles a click on one mic seat by reading the shared BilliardsSeatCache, not the seatList
 * passed in. An occupied seat opens that user's details. An empty or out-of-range index tries to
 * take micUser's seat.
 */
package com.quatatec.lib_component_billiards.ui

import android.text.TextUtils
import android.view.View
import com.quatatec.lib_component_billiards.widget.BilliardsMicUser
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.plus.statistic.billiards.BilliardsSeatCache
import com.quatatec.plus.statistic.billiards.BilliardsStore
import com.quatatec.plus.statistic.gift2.ToastUtils

/**
 * 座位点击监听器
 * 处理麦位点击逻辑
 */
internal class SeatClickListener(
    private val micUser: BilliardsMicUser,
    private val fragment: BilliardsFragment,
    private val seatIndex: Int,
    private val seatList: List<CanvasSeatInfoVo>
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The bounds check comes first, so an out-of-range seatIndex counts as empty instead of
        // throwing; for example, index 5 with 4 cached seats goes to the else branch.
        if (seatIndex >= 0 && seatIndex < BilliardsSeatCache.seats.size && 
            !TextUtils.isEmpty(BilliardsSeatCache.seats[seatIndex].customerId)) {
            // 座位上已有用户
            fragment.presenter?.onClickUser(
                BilliardsSeatCache.seats[seatIndex].customerId
            )
        } else {
            // 上麦操作
            if (BilliardsSeatCache.findSeatBySeatNum(BilliardsStore.pendingCount) == null) {
                fragment.presenter?.onClickSeat(micUser.seatNumber)
            } else {
                ToastUtils.show("已在座位上,请先站起")
            }
        }
    }
}
