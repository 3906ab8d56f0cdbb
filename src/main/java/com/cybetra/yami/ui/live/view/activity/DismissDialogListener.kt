/*
 * Dismisses the dialog held in a shared Ref.ObjectRef when clicked; the dialog is read at click
 * time, so it can be assigned after this listener is built.
 */
package com.cybetra.yami.ui.live.view.activity

import android.view.View
import com.cybetra.yami.common.base.BaseCenterDialog
import com.cybetra.yami.common.listener.DebouncedClickListener
import kotlin.jvm.internal.Ref

class DismissDialogListener(private val it:Ref.ObjectRef<BaseCenterDialog>):DebouncedClickListener(){
    override fun onSafeClick(view: View) {
        it.element.dismiss()
    }
}
