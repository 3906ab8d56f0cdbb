/*
 * On any click, refreshes the bottom view's state, passing null and false.
 */
package com.quatatec.lib_component_billiards.widget

import android.view.View

internal class BilliardsBottomViewClickListener(val bottomView: BilliardsBottomView): View.OnClickListener{
    override fun onClick(view: View?) {
        bottomView.refreshBottomState(null, false)
    }
}
