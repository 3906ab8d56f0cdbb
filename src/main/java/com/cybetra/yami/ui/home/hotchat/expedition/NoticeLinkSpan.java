/*
 * Clickable span for the notice fragment's text. A tap shows the expedition description web
 * dialog, created with argument 2, then closes the notice with a true result.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

class NoticeLinkSpan extends ClickableSpan {

    final WealthExpeditionNoticeFragment fragment;

    NoticeLinkSpan(WealthExpeditionNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        WealthExpeditionDescWebFragment.newInstance(2).show(fragment.getActivity().getSupportFragmentManager(), "");
        ((TextView) view).setHighlightColor(Color.TRANSPARENT);
        fragment.dismissWithResult(true);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Uses the paint's link color and removes the default underline.
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
