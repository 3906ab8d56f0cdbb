/*
 * Tells the view that a skill parameter submit succeeded. Errors get only the base callback's
 * handling and reach no view method.
 */
package com.quatatec.plus.statistic.presenter

import com.cybetra.yami.common.http.HttpCallback

class ModifySkillSubscriber(private val presenter: ModifySkillInfoPresenter) : HttpCallback<String>() {
    override fun onSuccess(data: String?) {
        super.onSuccess(data)
        presenter.view.onModifySuccess()
    }

    override fun onError(message: String) {
        super.onError(message)
    }
}
