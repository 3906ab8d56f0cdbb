/*
 * Click handler for a report option in a bottom dialog. It closes the dialog, then opens
 * ReportActivity from the presenter's context with the target id and report type captured at
 * construction.
 */
package com.quatatec.plus.statistic.dynamic;

import android.view.View;

import com.cybetra.yami.common.base.BaseBottomDialog;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.live.view.activity.ReportActivity;

class ReportClickListener extends DebouncedClickListener {
  final CommentPresenter presenter;

  final BaseBottomDialog dialog;

  final String targetId;

  final String reportType;

  ReportClickListener(CommentPresenter paramCommentPresenter, BaseBottomDialog paramBaseBottomDialog, String paramString1, String paramString2) {
    this.presenter=paramCommentPresenter;
    this.dialog=paramBaseBottomDialog;
    this.targetId=paramString1;
    this.reportType=paramString2;
  }

  @Override
  protected void onSafeClick(View v) {
    this.dialog.dismiss();
    // The dialog is dismissed before the report screen starts, so it is not left showing when the
    // user returns.
    ReportActivity.startWithContent(this.presenter.context, "" + this.targetId, this.reportType);
  }
}
