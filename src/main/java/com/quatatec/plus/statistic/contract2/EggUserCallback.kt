/*
 * Shows the egg user list from onNext on the GameRankPresenter's view; failures surface only as a
 * short toast, and only when the code is 700.
 */
package com.quatatec.plus.statistic.contract2

import com.blankj.utilcode.util.ToastUtils
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.live.model.EggUserBean

class EggUserCallback(private val presenter: GameRankPresenter) :
    HttpCallback<List<EggUserBean>>() {
    override fun onNext(list: List<EggUserBean>?) {
        presenter.view.showEggUsers(list)
    }

    override fun onFailure(msg: String?, code: Int) {
        if (code == 700) {
            ToastUtils.showShort(msg)
        }
    }
}
