/*
 * Each public method builds a params map, sends it as a request body through getLurkMeetRequest,
 * and hands the answer to the matching View callback. No onFailure is overridden here, so only
 * success reaches the view. Every callback checks view for null first, because the answer can come
 * after the view is detached.
 */
package com.quatatec.plus.statistic.contract2;

import android.text.TextUtils;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.widget.flowLayout.TagFlowLayout;
import com.cybetra.yami.ui.community.model.HotTopicNameBean;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter of the topic picker: the hot topics, a search by name, and creating a topic the user typed.
 */
public class DynamicAddTopicPresenter extends BasePresenter<DynamicAddTopicContract.View> {

    public void getHotTagList() {
        HashMap<String, Object> params = new HashMap<>();
        // The hot list is fetched for the logged-in customer.
        params.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getLurkMeetRequest().getHotTopicList(HttpClientManager.toRequestBody2(params)),
                new HttpCallback<List<HotTopicNameBean>>() {
                    @Override
                    public void onSuccess(List<HotTopicNameBean> list) {
                        if (view != null) {
                            view.getHotTagListSuccess(list);
                        }
                    }
                });
    }

    public void searchTopic(String keyWord) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("topicName", keyWord);
        subscribe(HttpClientManager.getLurkMeetRequest().queryTopicList(HttpClientManager.toRequestBody2(params)),
                new HttpCallback<List<HotTopicNameBean>>() {
                    @Override
                    public void onSuccess(List<HotTopicNameBean> list) {
                        if (view != null) {
                            // keyWord is sent back with the list so the view can tell which query
                            // the results answer; for example, typing "a" then "ab" gives two
                            // replies, each tagged with its own word.
                            view.queryTopicListSuccess(keyWord, list);
                        }
                    }
                });
    }

    /**
     * A topic that has an id is handed back at once; one the user typed (no id) is created first.
     */
    public void createTag(HotTopicNameBean topic, TagFlowLayout flowView) {
        // topic must not be null, because its id is read before any check. A non-empty id skips
        // the network, and flowView is passed through unchanged.
        if (!TextUtils.isEmpty(topic.id)) {
            if (view != null) {
                view.createTagSuccess(topic, flowView);
            }
            return;
        }
        // Only the typed name and the customer id go up; the server's reply supplies the topic
        // handed to the view.
        HashMap<String, Object> params = new HashMap<>();
        params.put("topicName", topic.topicName);
        params.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getLurkMeetRequest().addHotTopic(HttpClientManager.toRequestBody2(params)),
                new HttpCallback<HotTopicNameBean>() {
                    @Override
                    public void onSuccess(HotTopicNameBean data) {
                        // A null reply is dropped, so the view does not get an empty topic.
                        if (view != null && data != null) {
                            view.createTagSuccess(data, flowView);
                        }
                    }
                });
    }
}
