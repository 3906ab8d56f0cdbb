/*
 * Closes the given rules dialog on click, using dismissAllowingStateLoss so closing also works
 * after state is saved.
 */
package com.cybetra.yami.ui.live.fragment

import android.view.View

internal class DismissClickListener(private val fragment: RankRuleDialogFragment, private val isRankRef: Boolean) : View.OnClickListener {
    override fun onClick(view: View?) {
        this.fragment.dismissAllowingStateLoss()
    }
}
