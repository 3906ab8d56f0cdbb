/*
 * Confirm button of the switch-car dialog: closes the shared dialog, then asks the activity's
 * presenter to use the car captured by the originating item listener and logs the click.
 */
package com.cybetra.yami.ui.live.view.activity

import android.view.View
import com.cybetra.yami.common.base.BaseCenterDialog
import com.cybetra.yami.common.listener.DebouncedClickListener
import com.cybetra.yami.common.utils.TrackingHelper
import kotlin.jvm.internal.Ref

/**
 * 功能描述：使用座驾的确认按钮
 */
class UseVcarConfirmListener(private val itemListener:VcarItemClickListener,private val it: Ref.ObjectRef<BaseCenterDialog>):DebouncedClickListener(){
    override fun onSafeClick(view: View) {
        // The dialog is closed before the request is sent, so the useCar result arrives with no
        // dialog on screen.
        it.element.dismiss()
        itemListener.adapter.activity.presenter.useCar(
            itemListener.vcarBean,
            itemListener.holder
        )

        // Uses the same event key as a direct use from an item, so both paths count as one use
        // action.
        TrackingHelper.trackClickEvent("use_button_click","使用按钮点击",itemListener.adapter.activity.sourcePage,"mount_page")
    }
}
