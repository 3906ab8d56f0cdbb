/*
 * Closes the bottom menu opened by CommentItemListener.onCommentMore when its cancel entry is
 * tapped; the debounced base class delivers the tap to onSafeClick, which only dismisses the
 * dialog.
 */
package com.quatatec.plus.statistic.dynamic;

import android.view.View;

import com.cybetra.yami.common.base.BaseBottomDialog;
import com.cybetra.yami.common.listener.DebouncedClickListener;

class CancelClickListener extends DebouncedClickListener {
        final CommentItemListener listener;
        final BaseBottomDialog dialog;

        CancelClickListener(CommentItemListener commentItemListener, BaseBottomDialog baseBottomDialog) {
            this.listener = commentItemListener;
            this.dialog = baseBottomDialog;
        }

        @Override
        protected void onSafeClick(View view) {
            dialog.dismiss();
        }
    }
