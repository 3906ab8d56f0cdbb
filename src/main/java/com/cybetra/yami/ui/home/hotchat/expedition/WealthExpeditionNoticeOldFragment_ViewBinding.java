/*
 * Connects the notice dialog's layout to its fields and click handler. The constructor looks up
 * three required views, stores the two TextViews into the fragment, and routes clicks on the
 * toggle, cancel and confirm views to onClicks through debouncing listeners. Each clickable view
 * is kept in a field so unbind can detach its listener. unbind also nulls the fragment's view
 * fields and throws if called a second time.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class WealthExpeditionNoticeOldFragment_ViewBinding implements Unbinder {

    private WealthExpeditionNoticeOldFragment target;

    private View viewNoTips;

    private View viewNoticeCancel;

    private View viewNoticeSure;

    @UiThread
    public WealthExpeditionNoticeOldFragment_ViewBinding(final WealthExpeditionNoticeOldFragment target, View source) {
        this.target = target;

        View view;
        // The toggle view is both a field and a click source, so it is looked up once and used for
        // both. A missing id makes Utils.findRequiredView throw, with this text in the message.
        view = Utils.findRequiredView(source, R.id.tv_expedition_no_tips, "field 'mTvNoLongerTips' and method 'onClicks'");
        target.mTvNoLongerTips = Utils.castView(view, R.id.tv_expedition_no_tips, "field 'mTvNoLongerTips'", TextView.class);
        viewNoTips = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });
        target.mTvDescribeContentNotes = Utils.findRequiredViewAsType(source, R.id.tv_wexpedition_content_notes, "field 'mTvDescribeContentNotes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_expedition_notice_cancel, "method 'onClicks'");
        viewNoticeCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_expedition_notice_sure, "method 'onClicks'");
        viewNoticeSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WealthExpeditionNoticeOldFragment target = this.target;
        // Clearing target first makes a repeated unbind fail here with IllegalStateException
        // rather than partway through the clearing below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvNoLongerTips = null;
        target.mTvDescribeContentNotes = null;

        viewNoTips.setOnClickListener(null);
        viewNoTips = null;
        viewNoticeCancel.setOnClickListener(null);
        viewNoticeCancel = null;
        viewNoticeSure.setOnClickListener(null);
        viewNoticeSure = null;
    }
}
