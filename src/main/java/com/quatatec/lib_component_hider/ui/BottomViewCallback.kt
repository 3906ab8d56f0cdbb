/*
 * Maps the bottom view's first and second actions to delegate action codes 1 and 2. Nothing
 * happens without a delegate.
 */
package com.quatatec.lib_component_hider.ui

import com.quatatec.lib_component_hider.widget.HiderBottomView

class BottomViewCallback(private val bottomView: HiderBottomView) :
    HiderBottomView.Callback {

    override fun onFirstAction() {
        bottomView.delegate?.onBottomViewAction(1)
    }

    override fun onSecondAction() {
        bottomView.delegate?.onBottomViewAction(2)
    }
}
