/*
 * Handles a FocusBean response by showing a toast on success and leaving onComplete empty.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.home.bean.FocusBean

internal class FocusObserver : HttpCallback<FocusBean>() {
    override fun onSuccess(data: FocusBean?) {
        ToastUtils.show("")
    }

    protected override fun onComplete() {}
}
