/*
 * Shows a toast for each response passed to onNext and shows the error message passed to
 * onErrorMessage. The text given at construction is used only in the comparison inside onNext.
 */
package com.quatatec.plus.statistic.game

import android.text.TextUtils

import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback

class TextToastObserver(private val text: String?) : HttpCallback<Any?>() {

    override fun onNext(response: Any?) {
        if (TextUtils.equals("", text)) {
            ToastUtils.show("")
        } else {
            ToastUtils.show("")
        }
    }

    override fun onErrorMessage(s: String?) {
        ToastUtils.show(s)
    }
}
