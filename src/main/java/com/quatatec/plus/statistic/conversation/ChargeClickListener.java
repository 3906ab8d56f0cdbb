package com.quatatec.plus.statistic.conversation;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.user.activity.RechargeCashActivity;

/**
 * The recharge requirement in the chat-limit tip: a purple link that opens the recharge page.
 */
class ChargeClickListener extends ClickableSpan {
    final ConversationAdapter owner;

    ChargeClickListener(ConversationAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(@NonNull View view) {
        if (!CommonUtils.isQuickTap()) {
            owner.mContext.startActivity(new Intent(owner.mContext, RechargeCashActivity.class));
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(Color.parseColor("#8861FF"));
        textPaint.setUnderlineText(false);
    }
}
