/*
 * Forwards a click to the bottom view's delegate to show dead info; nothing happens without a
 * delegate.
 */
package com.quatatec.lib_component_wolf.widget

import android.view.View

internal class WolfDelegateClickListener(
    private val bottomView: WolfBottomView
) : View.OnClickListener {

    override fun onClick(view: View) {
        bottomView.delegate?.showDeadInfo()
    }
}
