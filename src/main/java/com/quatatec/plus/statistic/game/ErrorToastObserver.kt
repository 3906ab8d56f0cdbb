/*
 * Callback that ignores successful responses and, on failure, runs the base failure handling
 * before showing the server message as a toast.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback

class ErrorToastObserver : HttpCallback<Any?>() {
    override fun onFailure(s: String?, code: Int) {
        super.onFailure(s, code)
        ToastUtils.show(s)
    }

    override fun onSuccess(response: Any?) {
    }
}
