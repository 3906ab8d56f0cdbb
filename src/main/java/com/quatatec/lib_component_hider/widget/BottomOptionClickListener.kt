/*
 * Each click calls the delegate's onBottomOption. It is skipped when the delegate is null.
 */
package com.quatatec.lib_component_hider.widget

import android.view.View

internal class BottomOptionClickListener(private val bottomView: HiderBottomView) : View.OnClickListener {

    override fun onClick(v: View?) {
        bottomView.delegate?.onBottomOption()
    }

}
