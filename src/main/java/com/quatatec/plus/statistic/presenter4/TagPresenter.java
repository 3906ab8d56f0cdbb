/*
 * Reads and writes user tags. requestSpecialTags posts an empty map, loadUserTags posts the
 * session customer id, and saveTags posts a tag id with its chosen value ids. Each goes through
 * subscribe with a callback that holds this presenter.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.UserSpecialTagContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;
import java.util.List;

public class TagPresenter extends BasePresenter<UserSpecialTagContract.UserSpecialTagView> implements UserSpecialTagContract.UserSpecialTagPresenter {
    @Override
    public void requestSpecialTags() {
        subscribe(HttpClientManager.getApiF().getSpecialTags(HttpClientManager.toRequestBody2(new HashMap<String, Object>())), new SpecialTagCallback(this));
    }

    public void loadUserTags() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiF().getUserTags(HttpClientManager.toRequestBody(hashMap)), new TagListCallback(this));
    }

    public void saveTags(int tagId, List<Integer> list) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The tag id goes out as a string while the value ids stay a list, which needs the
        // Object-valued toRequestBody2; for example, 7 and [1,2] give tagId "7" and tagValueIds
        // [1,2].
        hashMap.put("tagId", String.valueOf(tagId));
        hashMap.put("tagValueIds", list);
        subscribe(HttpClientManager.getApiF().saveUserTags(HttpClientManager.toRequestBody2(hashMap)), new RefreshCallback(this));
    }
}
