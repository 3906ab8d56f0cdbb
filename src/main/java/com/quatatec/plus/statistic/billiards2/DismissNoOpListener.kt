/*
 * Dismiss callback that does nothing; the result dialog registers it as its dismiss listener.
 */
package com.quatatec.plus.statistic.billiards2

import android.content.DialogInterface

/**
 * 空实现的 Dismiss 监听器
 */
internal object DismissNoOpListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // 空实现
    }
}
