/*
 * Shows the rules web dialog on the host activity, clears the tap highlight and dismisses the
 * notice with a true result; the link keeps its link colour but loses the underline.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/** The rules link of the older notice dialog: opens the rules page and closes the notice. */
class NoticeClickSpan extends ClickableSpan {

    final WealthExpeditionNoticeOldFragment fragment;

    NoticeClickSpan(WealthExpeditionNoticeOldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Needs the notice still attached, as getActivity() is dereferenced.
        WealthExpeditionDescWebFragment.newInstance(2).show(fragment.getActivity().getSupportFragmentManager(), "");
        ((TextView) view).setHighlightColor(Color.TRANSPARENT);
        fragment.dismissWithResult(true);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
