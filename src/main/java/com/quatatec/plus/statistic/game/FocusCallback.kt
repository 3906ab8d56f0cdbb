/*
 * Handles a FocusBean request by showing a toast on success without reading the bean, and
 * overrides onComplete to do nothing.
 */
package com.quatatec.plus.statistic.game

import org.jetbrains.annotations.Nullable
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.home.bean.FocusBean

class FocusCallback internal constructor() : HttpCallback<FocusBean>() {
    override fun onSuccess(@Nullable bean: FocusBean?) {
        ToastUtils.show("")
    }

    override fun onComplete() {}
}
