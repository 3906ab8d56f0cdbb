/*
 * Handles the dialog's confirm and cancel: confirm may disable one seat and then ends the round
 * through the fragment's delegate, while cancel does nothing.
 */
package com.quatatec.lib_component_bombcat.ui

import androidx.fragment.app.FragmentManager
import com.quatatec.lib_component_bombcat.dialog.BombCatDialogFragment
import com.quatatec.lib_component_bombcat.manager.BombCatManager

/**
 * 监听对话框中用户动作
 *
 * @see BombCatDialogFragment.BombCatDialogListener
 */
class BombCatDialogCallback internal constructor(
    private val fragmentManager: FragmentManager,
    private val fragment: BombCatFragment
) : BombCatDialogFragment.BombCatDialogListener {

    /**
     * @see BombCatDialogFragment.BombCatDialogListener.onConfirm
     */
    override fun onConfirm() {

        // 将上一个拆弹者的位置禁用
        val last = BombCatManager.lastMessage
        val seatIndex = BombCatManager.getSeatNumByCustomerId(last)
        // Only a positive seat number with handSize at or below zero disables a seat; seat 3 with
        // handSize 0 disables seat 3, while seat 0 disables none.
        if (seatIndex > 0 && BombCatManager.handSize <= 0) {
            val index = seatIndex
            fragment.delegate?.onSeatDisabled(index)
        }

        fragment.delegate?.onRoundEnd()
    }

    /**
     * @see BombCatDialogFragment.BombCatDialogListener.onCancel
     */
    override fun onCancel() {
    }

}
