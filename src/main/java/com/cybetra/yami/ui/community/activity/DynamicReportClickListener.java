/*
 * Click handler for one report option in a bottom dialog on the dynamic details screen: it closes
 * the dialog, then opens ReportActivity for the comment author's customer id with the chosen
 * report text.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;

import com.cybetra.yami.common.base.BaseBottomDialog;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.community.bean.DynamicComment;
import com.cybetra.yami.ui.live.view.activity.ReportActivity;

class DynamicReportClickListener extends DebouncedClickListener {
    final DynamicDetailsNewActivity activity;
    final DynamicComment comment;
    /**
     * Passed to ReportActivity as given, so it must be the option text the user picked.
     */
    final String reportText;
    final BaseBottomDialog dialog;

    DynamicReportClickListener(DynamicDetailsNewActivity activity, BaseBottomDialog dialog, DynamicComment comment, String str) {
        this.activity = activity;
        this.dialog = dialog;
        this.comment = comment;
        this.reportText = str;
    }

    @Override
    protected void onSafeClick(View view) {
        // Dismissed first so the dialog does not stay over the details screen once ReportActivity
        // starts.
        dialog.dismiss();
        ReportActivity.startWithContent(activity.context, comment.customerId + "", reportText);
    }
}
