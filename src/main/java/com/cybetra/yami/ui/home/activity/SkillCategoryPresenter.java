/*
 * Fetches the skill categories for the current customer from the skill API and hands the list to
 * the attached view.
 */
package com.cybetra.yami.ui.home.activity;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.home.bean.SkillCategoryBean;

import java.util.List;

/** Loads the skill categories with their skills (skill/getSecondPageSkillinfo). */
public class SkillCategoryPresenter extends BasePresenter<SkillCategoryConstant.View> {

    public void getSecondPageSkillInfo() {
        // The customer id is passed as a plain argument, not in a request body. No onError is
        // overridden here.
        subscribe(HttpClientManager.getSkillApi().getSecondPageSkillInfo(AuthSession.getCustomerId()), new HttpCallback<List<SkillCategoryBean>>() {
            @Override
            protected void onSuccess(List<SkillCategoryBean> data) {
                if (view != null) view.getSecondPageSkillInfoSuccess(data);
            }
        });
    }
}
