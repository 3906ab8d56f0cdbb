/*
 * On tap, opens the rule dialog in the fragment's child manager, passing its bizCode.
 */
package com.cybetra.yami.ui.live.fragment

import android.view.View

internal class RuleClickListener(private val fragment: RankTopListFragment) : View.OnClickListener {
  override fun onClick(v: View?) {
    RankRuleDialogFragment.show(
        fragment.childFragmentManager, "rule", true, fragment.bizCode)
  }
}
