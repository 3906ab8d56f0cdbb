/*
 * Callback for a FocusBean response that shows a toast on success and replaces the base
 * request-start handling with nothing.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.home.bean.FocusBean

class FocusBeanObserver : HttpCallback<FocusBean?>() {

    override fun onSuccess(focusBean: FocusBean?) {
        ToastUtils.show("")
    }

    override fun onRequestStart() {
    }
}
