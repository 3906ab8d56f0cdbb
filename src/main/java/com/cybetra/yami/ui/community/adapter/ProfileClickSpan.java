/*
 * Makes the replied-to nickname in a reply line clickable. A tap opens that user's home page,
 * passing the bean's customerId as a string.
 */
package com.cybetra.yami.ui.community.adapter;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cybetra.yami.ui.community.bean.SubCommentBean;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;

class ProfileClickSpan extends ClickableSpan {
    final UserDynamicCommentLevelAdapter adapter;
    final SubCommentBean bean;

    ProfileClickSpan(UserDynamicCommentLevelAdapter adapter, SubCommentBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View widget) {
        String customerId = bean.customerId + "";
        PersonalHomePageActivity.start(adapter.context, customerId, 16);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Because super is not called, the default link color and underline are skipped, so the
        // text keeps the color from the ForegroundColorSpan set in buildReplyText.
        ds.setUnderlineText(false);
    }
}
