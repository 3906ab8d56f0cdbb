package com.quatatec.plus.statistic.game

import com.quatatec.plus.statistic.annotations.Nullable2
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.home.bean.FocusBean

class FocusCallback internal constructor() : HttpCallback<FocusBean>() {
    override fun onSuccess(@Nullable2 bean: FocusBean?) {
        ToastUtils.show("")
    }

    override fun onComplete() {}
}
