package com.cybetra.yami.ui.chatroom.view.fragment.exchangemall

import android.view.View

/**
 * The rule page's back arrow closes the rule dialog.
 */
internal class RuleBackClickListener(private val dialog: ExchangeMallRuleDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
