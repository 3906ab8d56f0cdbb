/*
 * Debounced click handler that opens the report screen from the share dialog for a user with a
 * customer id, and sends anyone else to login.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.model.ScreenShareBuilder;
import com.cybetra.yami.ui.live.view.activity.ReportActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;

class ReportClickListener extends DebouncedClickListener {
    final ScreenShareDialog shareDialog;
    final ScreenShareBuilder builder;
    final String targetUserId;
    final String content;

    ReportClickListener(ScreenShareDialog dialog, ScreenShareBuilder builder, String targetUserId, String content) {
        this.shareDialog = dialog;
        this.builder = builder;
        this.targetUserId = targetUserId;
        this.content = content;
    }

    @Override
    protected void onSafeClick(View view) {
        if (AuthSession.hasCustomerId()) {
            // The report text falls back to the dialog's shareTag when content is null or empty.
            String str = TextUtils.isEmpty(this.content) ? this.shareDialog.shareTag : this.content;
            // Needs either a builder or a non-empty target id; otherwise the click does nothing
            // and the dialog stays open.
            if (this.builder != null || !TextUtils.isEmpty(this.targetUserId)) {
                Context context = view.getContext();
                ScreenShareBuilder screenShareBuilder = this.builder;
                // Whenever a builder is given, its targetUserId is used instead of the one passed
                // in, even if it is empty.
                ReportActivity.startWithFilePath(str, context, screenShareBuilder != null ? screenShareBuilder.targetUserId : this.targetUserId);
                // The dialog closes only after the report screen has been started.
                this.shareDialog.dismiss();
                return;
            }
            return;
        }
        LoginActivity.launchLoginIfNeeded(view.getContext());
    }
}
