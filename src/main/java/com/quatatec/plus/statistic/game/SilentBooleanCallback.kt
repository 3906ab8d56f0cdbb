/*
 * Serves requests whose Boolean result is ignored. Success does nothing, while failure runs the
 * base handling and then toasts the message.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback

class SilentBooleanCallback : HttpCallback<Boolean>(){
    override fun onFailure(message: String?, code: Int) {
        super.onFailure(message, code)
        ToastUtils.show(message)
    }

    override fun onSuccess(data: Boolean?) {

    }
}
