/*
 * Each click calls HiderBottomView.changeState with null and false, the same as the close
 * listener.
 */
package com.quatatec.lib_component_hider.widget

import android.view.View

internal class BottomHideClickListener(private val bottomView: HiderBottomView) : View.OnClickListener {

    override fun onClick(v: View?) {
        HiderBottomView.changeState(bottomView, null, false)
    }

}
