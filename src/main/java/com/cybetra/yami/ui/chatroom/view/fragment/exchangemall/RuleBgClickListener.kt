package com.cybetra.yami.ui.chatroom.view.fragment.exchangemall

import android.view.View

/**
 * A tap on the rule page's background closes the rule dialog.
 */
internal class RuleBgClickListener(private val dialog: ExchangeMallRuleDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
