/*
 * Builds JSON request bodies keyed by skill item id and subscribes the skill API calls. Query
 * results go to SkillInfoSubscriber and submit results to ModifySkillSubscriber, and both update
 * this presenter's view.
 */
package com.quatatec.plus.statistic.presenter

import com.alibaba.fastjson.JSONObject
import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpClientManager

class ModifySkillInfoPresenter : BasePresenter<ModifySkillInfoContract.View>(), ModifySkillInfoContract.Presenter {
    override fun loadSkillInfo(skillItemId: String) {
        val json = JSONObject()
        json["skillItemId"] = skillItemId
        val body = HttpClientManager.toRequestBody(json)
        subscribe(HttpClientManager.getSkillApi().querySkillParamInfo(body), SkillInfoSubscriber(this));

    }

    override fun modifySkillParams(skillItemId: String, skillItemIds: ArrayList<String>) {
        val json = JSONObject()
        json["skillItemId"] = skillItemId
        // The chosen parameter detail ids travel as one list field next to the item id.
        json["skillItemParamDetailIds"] = skillItemIds
        val body = HttpClientManager.toRequestBody(json)
        subscribe(HttpClientManager.getSkillApi().submitSkillParams(body), ModifySkillSubscriber(this));
    }


}
