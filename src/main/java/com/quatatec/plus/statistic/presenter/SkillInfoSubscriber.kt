/*
 * Passes the loaded skill parameter info, which may be null, to the view after the base success
 * handling. Errors use only the base callback.
 */
package com.quatatec.plus.statistic.presenter

import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.home.bean.SkillParamInfoBean

class SkillInfoSubscriber(private val presenter: ModifySkillInfoPresenter) : HttpCallback<SkillParamInfoBean>() {
    override fun onSuccess(data: SkillParamInfoBean?) {
        super.onSuccess(data)
        presenter.view.showSkillParamInfo(data)
    }

}
