/*
 * Sends a debounced click from a bound settings view to ConversationSettingActivity.onClick, the
 * same target used by its two sibling listeners.
 */
package com.cybetra.yami.ui.msg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConversationSettingClickListener3 extends DebouncingOnClickListener {
    final ConversationSettingActivity_ViewBinding binding;
    final ConversationSettingActivity activity;

    ConversationSettingClickListener3(ConversationSettingActivity_ViewBinding conversationSettingActivity_ViewBinding, ConversationSettingActivity conversationSettingActivity) {
        this.binding = conversationSettingActivity_ViewBinding;
        this.activity = conversationSettingActivity;
    }

    @Override
    public void doClick(View view) {
        // Quick repeat taps are filtered out by DebouncingOnClickListener before this method is
        // called.
        activity.onClick(view);
    }
}
