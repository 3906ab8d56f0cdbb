/*
 * Forwards a debounced tap on a bound view of the conversation settings screen to
 * ConversationSettingActivity.onClick, which decides from the view which setting action runs.
 */
package com.cybetra.yami.ui.msg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConversationSettingClickListener extends DebouncingOnClickListener {
    final ConversationSettingActivity_ViewBinding binding;
    final ConversationSettingActivity activity;

    ConversationSettingClickListener(ConversationSettingActivity_ViewBinding conversationSettingActivity_ViewBinding, ConversationSettingActivity conversationSettingActivity) {
        this.binding = conversationSettingActivity_ViewBinding;
        this.activity = conversationSettingActivity;
    }

    @Override
    public void doClick(View view) {
        // The ButterKnife base class calls doClick only for a tap that is not swallowed as a rapid
        // repeat.
        activity.onClick(view);
    }
}
