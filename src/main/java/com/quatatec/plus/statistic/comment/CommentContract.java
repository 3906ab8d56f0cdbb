/*
 * Declares what a comment screen is given: the loaded comment bean, and the order string once a
 * comment succeeds.
 */
package com.quatatec.plus.statistic.comment;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.payorder.bean.CommentBean;

public interface CommentContract {

    interface CommentView extends BaseView {
        void showComment(CommentBean commentBean);

        void onCommentSuccess(String order);
    }
}
