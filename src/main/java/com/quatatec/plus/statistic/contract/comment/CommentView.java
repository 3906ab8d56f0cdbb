/*
 * View that shows a loaded CommentBean and hears the outcome of a submit as a string.
 */
package com.quatatec.plus.statistic.contract.comment;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.payorder.bean.CommentBean;

public interface CommentView extends BaseView {
    void onCommentSubmitted(String arg1);

    void showComment(CommentBean commentBean);
}
