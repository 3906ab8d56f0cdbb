/*
 * Closes the NumberSelectDialog with a plain dismiss on any click.
 */
package com.cybetra.yami.ui.home.dialog

import android.view.View

/**
 * 关闭按钮点击监听器
 */
class DismissClickListener(
    val dialog: NumberSelectDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
