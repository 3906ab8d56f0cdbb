/*
 * Flattens the user's tag groups into one list of tag names and passes it to TagPresenter's view
 * only when it holds at least five names; errors are silently dropped.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.UserSpecialTagContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.TagLevel1Bean;
import com.cybetra.yami.ui.user.bean.TagLevelBean;

import java.util.ArrayList;
import java.util.List;

class TagListCallback extends HttpCallback<List<TagLevelBean>> {
    final TagPresenter presenter;

    @Override
    protected void onErrorMessage(String str) {
    }

    TagListCallback(TagPresenter tagPresenter) {
        this.presenter = tagPresenter;
    }

    @Override
    protected void onSuccess(List<TagLevelBean> list) {
        if (list != null) {
            ArrayList<String> arrayList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                List<TagLevel1Bean> userTags = list.get(i).getUserTags();
                for (int j = 0; j < userTags.size(); j++) {
                    arrayList.add(userTags.get(j).getName());
                }
            }
            // For example, groups of 2 and 2 tags give 4 names, so nothing is shown; groups of 3
            // and 2 give 5 names, which the view receives.
            if (arrayList.size() >= 5) {
                this.presenter.view.showTagNames(arrayList);
            }
        }
    }
}
