/*
 * Two independent calls, each sending a params map with the logged-in customer id through
 * getLurkMeetRequest and reporting to the view only on success. Both check view for null, since
 * the reply may arrive after the view is detached.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.community.model.HotTopicNameBean;

import java.util.HashMap;

/**
 * Presenter of a topic's page: its header info and following or unfollowing it.
 */
public class DynamicTopicPresenter extends BasePresenter<DynamicTopicContract.View> {

    public void queryTopicInfo(String topicId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", topicId);
        params.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getLurkMeetRequest().queryTopicInfo(HttpClientManager.toRequestBody2(params)),
                new HttpCallback<HotTopicNameBean>() {
                    @Override
                    public void onSuccess(HotTopicNameBean data) {
                        // A null info reply is dropped instead of being passed to the view.
                        if (view != null && data != null) {
                            view.queryTopicInfoSuccess(data);
                        }
                    }
                });
    }

    /**
     * type 1 follows the topic, 0 unfollows it.
     */
    public void attentionTopic(String topicId, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("topicId", topicId);
        // type goes up as an Integer, not a string, because the map holds Objects.
        params.put("type", type);
        params.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getLurkMeetRequest().attentionTopic(HttpClientManager.toRequestBody2(params)),
                new HttpCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (view != null) {
                            // The reply body is ignored; the view gets back the type it asked for,
                            // for example 1 after a follow, so it can set its state without a
                            // second query.
                            view.attentionTopicSuccess(type);
                        }
                    }
                });
    }
}
