/*
 * Click listener built on DebouncedClickListener. Its onSafeClick just dismisses the
 * BaseBottomDialog passed in at construction, acting as a close action for that dialog.
 */
package com.quatatec.plus.statistic.dynamic;

import android.view.View;

import com.cybetra.yami.common.base.BaseBottomDialog;
import com.cybetra.yami.common.listener.DebouncedClickListener;

class DismissClickListener extends DebouncedClickListener {
  final CommentPresenter presenter;

  final BaseBottomDialog dialog;

  DismissClickListener(CommentPresenter paramCommentPresenter, BaseBottomDialog paramBaseBottomDialog) {
    this.presenter=paramCommentPresenter;
    this.dialog=paramBaseBottomDialog;
  }

  @Override
  protected void onSafeClick(View v) {
    this.dialog.dismiss();
  }
}
