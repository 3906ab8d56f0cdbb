/*
 * Delivers a further page of comments to the view; onNext first lets HttpCallback do its own
 * handling, then hands the list unchanged to showMoreComments.
 */
package com.quatatec.plus.statistic.dynamic;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.bean.DynamicComment;

import java.util.List;

class CommentListCallback3 extends HttpCallback<List<DynamicComment>> {
        final DynamicDetailPresenter presenter;

        CommentListCallback3(DynamicDetailPresenter dynamicDetailPresenter) {
            this.presenter = dynamicDetailPresenter;
        }

        @Override
        public void onNext(List<DynamicComment> list) {
            super.onNext(list);
            presenter.view.showMoreComments(list);
        }

    }
