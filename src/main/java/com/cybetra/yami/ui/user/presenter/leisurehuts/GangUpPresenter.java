/*
 * Fetches the skill categories for the gang-up tab in one request and hands the list to the view.
 */
package com.cybetra.yami.ui.user.presenter.leisurehuts;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.user.bean.GangUpCategoryBean;
import com.cybetra.yami.ui.user.contract.leisurehuts.GangUpContract;

import java.util.HashMap;
import java.util.List;

/**
 * Loads the gang-up tab's skill categories.
 */
public class GangUpPresenter extends BasePresenter<GangUpContract.View> {

    public void getLeisureHutsSkillType() {
        // The body is built from an empty map, so the request carries no parameters.
        subscribe(HttpClientManager.getApiF().getLeisureHutsSkillType(HttpClientManager.toRequestBody(new HashMap<String, String>())),
                new HttpCallback<List<GangUpCategoryBean>>() {
                    @Override
                    protected void onSuccess(List<GangUpCategoryBean> list) {
                        if (view != null) view.resultLeisureHutsSkillType(list);
                    }

                    @Override
                    protected void onError(String msg) {
                        // Error maps to null through the same method that success uses. The view
                        // therefore has to read null, including a null list from the server, as
                        // failure.
                        if (view != null) view.resultLeisureHutsSkillType(null);
                    }
                });
    }
}
