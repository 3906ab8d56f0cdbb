/*
 * Forwards a debounced click on a bound view of the conversation settings fragment to the
 * fragment's onClick, which chooses the action from the view.
 */
package com.cybetra.yami.ui.msg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConversationSettingFragmentClickListener2 extends DebouncingOnClickListener {
    final ConversationSettingFragment_ViewBinding binding;
    final ConversationSettingFragment fragment;

    ConversationSettingFragmentClickListener2(ConversationSettingFragment_ViewBinding conversationSettingFragment_ViewBinding, ConversationSettingFragment conversationSettingFragment) {
        this.binding = conversationSettingFragment_ViewBinding;
        this.fragment = conversationSettingFragment;
    }

    @Override
    public void doClick(View view) {
        // A tap that repeats too quickly is dropped by the debouncing base class, so this call
        // runs once per accepted tap.
        fragment.onClick(view);
    }
}
