/*
 * Builds the privacy pop-up, which cannot be cancelled by the user. Its cancel and confirm buttons
 * reach the caller's callbacks through the two click listeners. The about text is put together
 * from four styled pieces, two of which are clickable links to the user agreement and the privacy
 * policy. show and dismiss send page start and page end events so the time on screen can be
 * measured.
 */
package com.cybetra.yami.ui.user.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.quatatec.plus.statistic.callback.CancelCallback;
import com.quatatec.plus.statistic.callback.ConfirmCallback;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.TrackingHelper;

public class PrivacyPopDialog extends Dialog {

    public PrivacyPopDialog(Context context, ConfirmCallback confirmCallback, CancelCallback cancelCallback) {
        super(context, R.style.SakuraDialog);
        setContentView(R.layout.dialog_privacy_layout);
        // Back press and outside taps are disabled, so the pop-up only goes away when a callback
        // or caller dismisses it.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        TextView tvAbout = findViewById(R.id.tv_about);
        TextView cancel = findViewById(R.id.dia_cancel);
        TextView confirm = findViewById(R.id.dia_confirm);
        cancel.setOnClickListener(new PrivacyPopCancelClickListener(this, cancelCallback));
        confirm.setOnClickListener(new PrivacyPopConfirmClickListener(this, confirmCallback));

        // Each append starts a new piece, and the setters chained after it style only that piece.
        // The order is plain text, agreement link, joining word, policy link, so reordering the
        // appends changes which words become links.
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("关于你的个人信息相关问题，你可以查看完整版")
                .setForegroundColor(context.getResources().getColor(R.color.color_262626)).setBold();
        spanUtils.append("《用户协议》")
                .setForegroundColor(context.getResources().getColor(R.color.color_663FC0)).setBold()
                .setClickSpan(new UserAgreementSpan(this, context));
        spanUtils.append("和")
                .setForegroundColor(context.getResources().getColor(R.color.color_262626)).setBold();
        spanUtils.append("《隐私政策》")
                .setForegroundColor(context.getResources().getColor(R.color.color_663FC0)).setBold()
                .setClickSpan(new PrivacyPolicySpan(this, context));
        // Without LinkMovementMethod the ClickableSpans would still be drawn but would never
        // receive taps.
        tvAbout.setMovementMethod(LinkMovementMethod.getInstance());//设置可点击
        // A transparent highlight stops the tapped link from flashing a background color.
        tvAbout.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明
        tvAbout.setText(spanUtils.create());

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The page-end event is sent after super.dismiss, so it is logged even when dismiss is
        // called by a button callback.
        TrackingHelper.onPageEnd("privacy_agreement_pop_page_view_page","隐私协议弹窗页面浏览","privacy_agreement_pop_page","privacy_agreement_pop_page");
    }

    @Override
    public void show() {
        super.show();
        TrackingHelper.onPageStart("privacy_agreement_pop_page_view_page","隐私协议弹窗页面浏览","privacy_agreement_pop_page");
    }
}
