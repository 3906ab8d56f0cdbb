/*
 * Turns any click into a seat-one click on the bottom view's listener, when one is set.
 */
package com.quatatec.lib_component_billiards.widget

import android.view.View

internal class BilliardsBottomFirstActionClickListener(val bottomView: BilliardsBottomView): View.OnClickListener{
    override fun onClick(view: View?) {
        bottomView.mBilliardsBottomListener?.onSeatOneClick()
    }
}
