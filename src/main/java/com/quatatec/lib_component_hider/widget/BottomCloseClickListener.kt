/*
 * Each click calls HiderBottomView.changeState with null and false.
 */
package com.quatatec.lib_component_hider.widget

import android.view.View

internal class BottomCloseClickListener(private val bottomView: HiderBottomView) : View.OnClickListener {

    override fun onClick(v: View?) {
        HiderBottomView.changeState(bottomView, null, false)
    }

}
