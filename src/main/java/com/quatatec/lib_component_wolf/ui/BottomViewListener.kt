/*
 * Passes bottom-bar clicks to the bottom view's delegate: left shows hint 1 and right shows hint
 * 2, and nothing happens while the delegate is null.
 */
package com.quatatec.lib_component_wolf.ui

import com.quatatec.lib_component_wolf.widget.WolfBottomView

class BottomViewListener internal constructor(private val bottomView: WolfBottomView) : WolfBottomView.OnBottomClickListener {
    override fun onLeftClick() {
        bottomView.delegate?.showHint(1)
    }
    override fun onRightClick() {
        bottomView.delegate?.showHint(2)
    }
}
