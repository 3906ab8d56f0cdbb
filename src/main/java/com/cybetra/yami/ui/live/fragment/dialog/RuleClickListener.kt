package com.cybetra.yami.ui.live.fragment.dialog

import android.view.View

/**
 * Opens the PK reward rules for the room the reward dialog was opened for.
 */
internal class RuleClickListener(private val fragment: PkRewardDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val roomId = fragment.arguments?.getString(PkRewardDialogFragment.getRoomIdKey()) ?: ""
        PkRewardRuleDialogFragment.newInstance(roomId, fragment.childFragmentManager)
    }
}
