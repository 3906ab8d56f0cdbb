/*
 * Clickable span for the privacy-policy link in PrivacyPopDialog's text. A tap opens
 * ApiUrls.USER_PRIVACY_URL through UrlJumpUtils using the stored context, and the span itself does
 * not dismiss the dialog.
 */
package com.cybetra.yami.ui.user.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quatatec.plus.statistic.constants.ApiUrls;
import com.quatatec.plus.statistic.router.UrlJumpUtils;

class PrivacyPolicySpan extends ClickableSpan {

    final PrivacyPopDialog dialog;

    final Context context;

    PrivacyPolicySpan(PrivacyPopDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(@androidx.annotation.NonNull View widget) {
        UrlJumpUtils.jump(this.context, ApiUrls.USER_PRIVACY_URL);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Because super is not called, the default link color and underline are skipped, and the
        // color set by SpanUtils when the text is built stays in effect.
        ds.setUnderlineText(false);
    }

}
