/*
 * A clickable span in a conversation item. On a tap not flagged by CommonUtils.isQuickTap, it
 * calls the adapter's msgCallback.reportUserCustomer with the session's user and customer ids from
 * AuthSession. It draws in #8861FF with no underline.
 */
package com.cybetra.yami.ui.msg.adapter;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;

class LocationClickSpan extends ClickableSpan {
    final ConversationAdapter owner;

    LocationClickSpan(ConversationAdapter conversationAdapter) {
        owner = conversationAdapter;
    }

    @Override
    public void onClick(@NonNull View view) {
        if (!CommonUtils.isQuickTap()) {
            // With no callback set, the tap is ignored.
            if (owner.msgCallback != null) {
                owner.msgCallback.reportUserCustomer(AuthSession.getUserId(), AuthSession.getCustomerId());
            }
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(Color.parseColor("#8861FF"));
        textPaint.setUnderlineText(false);
    }
}
