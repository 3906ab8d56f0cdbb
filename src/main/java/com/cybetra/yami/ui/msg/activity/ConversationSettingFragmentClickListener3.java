/*
 * Routes a debounced tap from one bound view in the conversation settings fragment to
 * ConversationSettingFragment.onClick, shared with the other fragment listeners.
 */
package com.cybetra.yami.ui.msg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConversationSettingFragmentClickListener3 extends DebouncingOnClickListener {
    final ConversationSettingFragment_ViewBinding binding;
    final ConversationSettingFragment fragment;

    ConversationSettingFragmentClickListener3(ConversationSettingFragment_ViewBinding conversationSettingFragment_ViewBinding, ConversationSettingFragment conversationSettingFragment) {
        this.binding = conversationSettingFragment_ViewBinding;
        this.fragment = conversationSettingFragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment's onClick receives the tapped view itself, so it can branch on which view
        // was clicked.
        fragment.onClick(view);
    }
}
