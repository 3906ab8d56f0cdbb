/*
 * A clickable text span that opens RechargeCashActivity from the ConversationAdapter's context and
 * is drawn in #8861FF without an underline. Taps that CommonUtils.isQuickTap flags are dropped,
 * unlike RechargeSpan, which starts the activity on every tap.
 */
package com.cybetra.yami.ui.msg.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.user.activity.RechargeCashActivity;

class GuardedRechargeSpan extends ClickableSpan {
    final ConversationAdapter owner;

    GuardedRechargeSpan(ConversationAdapter conversationAdapter) {
        owner = conversationAdapter;
    }

    @Override
    public void onClick(@NonNull View view) {
        if (!CommonUtils.isQuickTap()) {
            Intent intent = new Intent(owner.mContext, RechargeCashActivity.class);
            owner.mContext.startActivity(intent);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        // super runs first so the paint keeps the link defaults, and only the color and underline
        // are then overridden.
        super.updateDrawState(textPaint);
        textPaint.setColor(Color.parseColor("#8861FF"));
        textPaint.setUnderlineText(false);
    }
}
