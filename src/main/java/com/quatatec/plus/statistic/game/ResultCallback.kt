/*
 * Toasts on every reply. onNext picks one of two toast calls by comparing compareValue with a
 * fixed string, and onFailure toasts the error message.
 */
package com.quatatec.plus.statistic.game

import android.text.TextUtils
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback

/**
 * compareValue is fixed at construction and decides the onNext branch for every reply.
 */
class ResultCallback(private val compareValue: String) : HttpCallback<Any?>() {
    override fun onNext(o: Any?) {
        if (TextUtils.equals("", compareValue)) {
            ToastUtils.show("")
        } else {
            ToastUtils.show("")
        }
    }

    override fun onFailure(errorMesage: String?) {
        ToastUtils.show(errorMesage)
    }
}
