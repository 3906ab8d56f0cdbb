/*
 * Ignores any successful result. On error, it runs the base handling and then shows the message as
 * a toast.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback

internal class VoidResultObserver : HttpCallback<Any?>() {
    override fun onSuccess(data: Any?) {
    }

    override fun onError(errMsg: String?, code: Int) {
        super.onError(errMsg, code)
        ToastUtils.show(errMsg)
    }
}
