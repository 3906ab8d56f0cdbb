/*
 * Declares a feedback presenter that submits content and two contact strings, and a view told when
 * submitted.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;

public interface FeedbackContract {

    interface FeedbackView extends BaseView {
        void onFeedbackSubmitted();
    }

    interface FeedbackPresenter {
        void submitFeedback(String content, String qq, String wechat);
    }
}
