/*
 * Sends the feedback text and the two contact fields directly to postFeedback, leaving loading,
 * success and error handling to FeedbackCallback.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.FeedbackContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.FeedbackView> implements FeedbackContract.FeedbackPresenter {
    @Override
    public void submitFeedback(String content, String qq, String wechat) {
        subscribe(HttpClientManager.getApiF().postFeedback(content, qq, wechat), new FeedbackCallback(this));
    }
}
