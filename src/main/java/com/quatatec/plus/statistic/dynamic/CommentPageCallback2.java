/*
 * Receives a page of comments for a dynamic and passes it to the view with its size and whether it
 * is the first page; start, failure, server error and finish are ignored.
 */
package com.quatatec.plus.statistic.dynamic;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.bean.DynamicComment;

import java.util.ArrayList;

class CommentPageCallback2 extends HttpCallback<ArrayList<DynamicComment>> {
        final DynamicDetailPresenter presenter;
        final String pageFlag;

        CommentPageCallback2(DynamicDetailPresenter dynamicDetailPresenter, String str) {
            this.presenter = dynamicDetailPresenter;
            this.pageFlag = str;
        }

        @Override
        protected void onStart() {
        }

        @Override
        protected void onServerError(String str) {
        }

        @Override
        protected void onSuccess(ArrayList<DynamicComment> dynamicComments) {
            if (dynamicComments != null) {
                // pageFlag is a page number string: "1" gives true and "2" gives false, and a
                // non-numeric flag makes parseInt throw.
                presenter.view.showComments(dynamicComments, dynamicComments.size(), Integer.parseInt(pageFlag) == 1);
            }
        }

        @Override
        protected void onFailure(String str, int i) {
        }

        @Override
        public void onFinish() {
        }
    }
