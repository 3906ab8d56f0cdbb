/*
 * Overrides onFailure and onNext instead of onSuccess and onError. A failure toasts the message,
 * and each onNext shows a toast chosen by comparing text.
 */
package com.quatatec.plus.statistic.game

import android.text.TextUtils
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback

class TextResultObserver(private val text: String) : HttpCallback<Any?>() {

    override fun onFailure(errMsg: String?) {
        ToastUtils.show(errMsg)
    }

    override fun onNext(data: Any?) {
        if (TextUtils.equals("", text)) {
            ToastUtils.show("")
        } else {
            ToastUtils.show("")
        }
    }
}
