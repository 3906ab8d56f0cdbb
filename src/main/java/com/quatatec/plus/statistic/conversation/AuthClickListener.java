package com.quatatec.plus.statistic.conversation;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;

/**
 * The real-name requirement in the chat-limit tip: a purple link that starts the presenter's
 * real-name check for the session user.
 */
class AuthClickListener extends ClickableSpan {
    final ConversationAdapter owner;

    AuthClickListener(ConversationAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(@NonNull View view) {
        if (!CommonUtils.isQuickTap() && owner.listener != null) {
            owner.listener.addFriend(AuthSession.getUserId(), AuthSession.getCustomerId());
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(Color.parseColor("#8861FF"));
        textPaint.setUnderlineText(false);
    }
}
