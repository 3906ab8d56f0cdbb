/*
 * Handles the report entry of the comment menu built in CommentItemListener.onCommentMore, holding
 * that dialog, the comment and its prebuilt report string.
 */
package com.quatatec.plus.statistic.dynamic;

import android.view.View;

import com.cybetra.yami.common.base.BaseBottomDialog;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.community.bean.DynamicComment;
import com.cybetra.yami.ui.live.view.activity.ReportActivity;

class ReportClickListener2 extends DebouncedClickListener {
        final CommentItemListener listener;
        final BaseBottomDialog dialog;
        final DynamicComment comment;
        final String reportInfo;

        ReportClickListener2(CommentItemListener commentItemListener, BaseBottomDialog baseBottomDialog, DynamicComment dynamicComment, String str) {
            this.listener = commentItemListener;
            this.dialog = baseBottomDialog;
            this.comment = dynamicComment;
            this.reportInfo = str;
        }

        @Override
        protected void onSafeClick(View view) {
            // The menu is dismissed before the report screen opens; that screen gets the
            // commenter's customer id as a string and the id|content| info.
            this.dialog.dismiss();
            ReportActivity.startWithContent(listener.presenter.context, comment.customerId + "", reportInfo);
        }
    }
