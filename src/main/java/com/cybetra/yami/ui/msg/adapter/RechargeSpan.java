/*
 * A clickable text span that opens RechargeCashActivity with the ConversationAdapter's context on
 * every tap, with no quick-tap check. It keeps the default link paint but sets the color to
 * #8861FF and removes the underline.
 */
package com.cybetra.yami.ui.msg.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.cybetra.yami.ui.user.activity.RechargeCashActivity;

class RechargeSpan extends ClickableSpan {
    final ConversationAdapter owner;

    RechargeSpan(ConversationAdapter conversationAdapter) {
        owner = conversationAdapter;
    }

    @Override
    public void onClick(@NonNull View view) {
        // The adapter's context is read at tap time, not when the span is created.
        Intent intent = new Intent(owner.mContext, RechargeCashActivity.class);
        owner.mContext.startActivity(intent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        // super runs first so the link defaults apply before the color and underline are replaced.
        super.updateDrawState(textPaint);
        textPaint.setColor(Color.parseColor("#8861FF"));
        textPaint.setUnderlineText(false);
    }
}
