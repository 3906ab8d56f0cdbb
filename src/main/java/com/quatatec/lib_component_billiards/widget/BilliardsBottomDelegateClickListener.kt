/*
 * Forwards any click to the bottom view's delegate as an expression click, when a delegate is set.
 */
package com.quatatec.lib_component_billiards.widget

import android.view.View

internal class BilliardsBottomDelegateClickListener(val bottomView: BilliardsBottomView): View.OnClickListener{
    override fun onClick(view: View?) {
        bottomView.delegate?.onExpressionClick()
    }
}
