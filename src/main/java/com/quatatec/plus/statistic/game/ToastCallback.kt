/*
 * Ignores successful responses of any type. On failure, it runs the base handling and then shows
 * the message in a toast.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback

class ToastCallback : HttpCallback<Any>() {


    override fun onFailure(s1: String?, i: Int) {
        super.onFailure(s1, i)
        ToastUtils.show(s1)
    }

    override fun onSuccess(data: Any) {}
}
