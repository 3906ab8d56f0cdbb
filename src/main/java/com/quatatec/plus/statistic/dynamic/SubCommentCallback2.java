/*
 * Applies the result of a reply to a comment to the row at presenter.itemPosition, which
 * CommentItemListener set earlier, and reports an outcome code to an optional listener.
 */
package com.quatatec.plus.statistic.dynamic;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.bean.DinamicCommentBean;
import com.cybetra.yami.ui.community.bean.DynamicComment;
import com.cybetra.yami.ui.community.bean.SubCommentBean;
import com.cybetra.yami.ui.user.utils.Callbacks;

import java.util.ArrayList;
import java.util.List;

class SubCommentCallback2 extends HttpCallback<DinamicCommentBean<SubCommentBean>> {
    final DynamicDetailPresenter presenter;
    final Callbacks.IntCallback listener;

        SubCommentCallback2(DynamicDetailPresenter dynamicDetailPresenter, Callbacks.IntCallback intCallback) {
        this.presenter = dynamicDetailPresenter;
            this.listener = intCallback;
        }

        /**
         * 新回复插入到当前评论的子评论列表首位
         */
        @Override
        protected void onSuccess(DinamicCommentBean<SubCommentBean> subCommentDinamicCommentBean) {
            // The row is read by index, so itemPosition must still match the adapter data when the
            // response arrives.
            DynamicComment dynamicComment = presenter.view.getCommentAdapter().getData().get(presenter.itemPosition);
            List<SubCommentBean> subCommentList =   dynamicComment.commentDetailList;
            // The count goes up even when the response carries no reply; for example, null data
            // leaves the list unchanged but still turns a count of 3 into 4.
            dynamicComment.commentNum++;
            if (subCommentDinamicCommentBean != null && subCommentDinamicCommentBean.data != null) {
                // A comment with no replies yet gets a new list stored on it before the insert.
                if (subCommentList == null) {
                    subCommentList = new ArrayList<>();
                    dynamicComment.commentDetailList = subCommentList;
                }
                subCommentList.add(0, subCommentDinamicCommentBean.data);
            }
            presenter.view.getCommentAdapter().notifyItemChanged(presenter.itemPosition);
            if (listener != null) {
                listener.onResult(1);
            }
        }

        @Override
        protected void onServerError(String s) {
            // A server error reports 1, the same as success, and only onFailure reports 2.
            if (listener != null) {
                listener.onResult(1);
            }
        }

        @Override
        protected void onFailure(String msg, int code) {
            if (listener != null) {
                listener.onResult(2);
            }
        }

        @Override
        protected void onStart() {
        }

        @Override
        public void onFinish() {
        }
    }
