package com.quatatec.plus.statistic.conversation;

import android.view.View;

import androidx.annotation.NonNull;

import com.cybetra.yami.common.utils.CommonUtils;

/**
 * The recharge requirement in the chat-limit tip: the same purple link as LevelClickListener, which
 * ignores a quick second tap.
 */
class ChargeClickListener extends LevelClickListener {

    ChargeClickListener(ConversationAdapter owner) {
        super(owner);
    }

    @Override
    public void onClick(@NonNull View view) {
        if (!CommonUtils.isQuickTap()) {
            super.onClick(view);
        }
    }
}
