/*
 * Connects the guide dialog's confirm and cancel actions to the fragment's delegate, using the
 * shared WolfGameConfig seat table to find where the current user sits.
 */
package com.quatatec.lib_component_wolf.ui

import androidx.fragment.app.FragmentManager
import com.quatatec.lib_component_wolf.dialog.NoviceGuideDialog
import com.quatatec.plus.statistic.werewolfconfig.WolfGameConfig

/** 确认后: 座位号大于 0 且 gamePhase <= 0 时 showVoteCount, 随后 hideLoading */
class ConfirmDialogCallback internal constructor(
    private val fragmentManager: FragmentManager,
    private val fragment: WolfFragment
) : NoviceGuideDialog.WolfDialogCallback {
    override fun onConfirm() {
        // A seat number of 0 or below counts as not seated.
        val seatNum = WolfGameConfig.findSeatNumByCustomerId(fragment.myCustomerId)
        if (seatNum > 0 && fragment.gamePhase <= 0) {
            fragment.delegate?.showVoteCount(seatNum)
        }
        // Runs on every confirm, whether or not a count was shown.
        fragment.delegate?.hideLoading()
    }
    override fun onCancel() = Unit
}
