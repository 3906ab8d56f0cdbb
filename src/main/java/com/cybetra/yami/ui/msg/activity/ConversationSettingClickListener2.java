/*
 * Passes a debounced click from one bound view of the conversation settings screen on to the
 * activity's shared onClick handler.
 */
package com.cybetra.yami.ui.msg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConversationSettingClickListener2 extends DebouncingOnClickListener {
    final ConversationSettingActivity_ViewBinding binding;
    final ConversationSettingActivity activity;

    ConversationSettingClickListener2(ConversationSettingActivity_ViewBinding conversationSettingActivity_ViewBinding, ConversationSettingActivity conversationSettingActivity) {
        this.binding = conversationSettingActivity_ViewBinding;
        this.activity = conversationSettingActivity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged, so the activity can tell this view's click apart
        // from the other listeners' clicks.
        activity.onClick(view);
    }
}
