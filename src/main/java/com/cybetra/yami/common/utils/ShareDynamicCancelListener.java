/*
 * Handles the share sheet's cancel button: it reports a click labelled 取消 and then dismisses the
 * dialog. It overrides onSafeClick from DebouncedClickListener rather than onClick.
 */
package com.cybetra.yami.common.utils;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;

import com.cybetra.yami.common.base.BaseBottomDialog;

/**
 * Cancel button of the share sheet: reports the cancel and closes the sheet.
 */
final class ShareDynamicCancelListener extends DebouncedClickListener {
    final BaseBottomDialog dialog;
    final String source;
    final String[] contentIds;
    final String pageId;

    ShareDynamicCancelListener(BaseBottomDialog dialog, String source, String[] contentIds, String pageId) {
        this.dialog = dialog;
        this.source = source;
        this.contentIds = contentIds;
        this.pageId = pageId;
    }

    @Override
    protected void onSafeClick(View v) {
        // The click is reported first, while the sheet is still open.
        DialogUtils.reportShareButtonClick("取消");
        dialog.dismiss();
    }
}
