package com.quatatec.plus.statistic.presenter

import com.alibaba.fastjson.JSONObject
import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpManager

class ModifySkillInfoPresenter : BasePresenter<ModifySkillInfoContract.View>(), ModifySkillInfoContract.Presenter {
    override fun loadSkillInfo(skillItemId: String) {
        val json = JSONObject()
        json["skillItemId"] = skillItemId
        val body = HttpManager.toRequestBody(json)
        // Both requests post a JSON body keyed by skillItemId.
        subscribe(HttpManager.getSkillApi().querySkillParamInfo(body), SkillInfoSubscriber(this));

    }

    override fun modifySkillParams(skillItemId: String, skillItemIds: ArrayList<String>) {
        val json = JSONObject()
        json["skillItemId"] = skillItemId
        // The list goes out under skillItemParamDetailIds, a different key from the parameter's
        // name.
        json["skillItemParamDetailIds"] = skillItemIds
        val body = HttpManager.toRequestBody(json)
        subscribe(HttpManager.getSkillApi().submitSkillParams(body), ModifySkillSubscriber(this));
    }


}
