/*
 * Click listener that dismisses the held dialog, allowing state loss, when it is not null.
 */
package com.cybetra.yami.ui.live.fragment

import android.view.View

class DismissClickListener2(var dialog: EggAndFlowerGiftPoolDialog?): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismissAllowingStateLoss()
    }
}
