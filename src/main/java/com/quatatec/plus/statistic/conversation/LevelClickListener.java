/*
 * Serves as a span in the chat-limit tip text. The owner supplies the Context, so the adapter's
 * mContext must be set before any click. ChargeClickListener subclasses it to add a quick-tap
 * guard and keeps its styling.
 */
package com.quatatec.plus.statistic.conversation;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.cybetra.yami.ui.user.activity.RechargeCashActivity;

/**
 * The level requirement in the chat-limit tip: a purple link that opens the recharge page.
 */
class LevelClickListener extends ClickableSpan {
    final ConversationAdapter owner;

    LevelClickListener(ConversationAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(@NonNull View view) {
        owner.mContext.startActivity(new Intent(owner.mContext, RechargeCashActivity.class));
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        // Calling super first keeps the default span styling; the color and underline settings
        // then override it.
        super.updateDrawState(textPaint);
        textPaint.setColor(Color.parseColor("#8861FF"));
        textPaint.setUnderlineText(false);
    }
}
