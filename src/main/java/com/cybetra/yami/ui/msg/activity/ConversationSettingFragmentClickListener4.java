/*
 * Passes a debounced click from a bound fragment view to ConversationSettingFragment.onClick, with
 * the same behaviour as the other debounced fragment listeners.
 */
package com.cybetra.yami.ui.msg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConversationSettingFragmentClickListener4 extends DebouncingOnClickListener {
    final ConversationSettingFragment_ViewBinding binding;
    final ConversationSettingFragment fragment;

    ConversationSettingFragmentClickListener4(ConversationSettingFragment_ViewBinding conversationSettingFragment_ViewBinding, ConversationSettingFragment conversationSettingFragment) {
        this.binding = conversationSettingFragment_ViewBinding;
        this.fragment = conversationSettingFragment;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are swallowed by DebouncingOnClickListener before this method runs.
        fragment.onClick(view);
    }
}
