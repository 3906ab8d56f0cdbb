/*
 * Opens the non-ranked rules dialog under the tag "rule", using the fragment's child manager and
 * business code.
 */
package com.cybetra.yami.ui.live.fragment

import android.view.View

internal class RuleClickListener2(private val fragment: RecreationRankingFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        RankRuleDialogFragment.show(this.fragment.childFragmentManager, "rule", false, this.fragment.getBizCode())
    }
}
