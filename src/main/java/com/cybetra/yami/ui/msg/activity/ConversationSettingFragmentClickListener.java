/*
 * Closes the conversation settings fragment by popping its fragment manager's back stack; unlike
 * its sibling listeners, this one is not debounced.
 */
package com.cybetra.yami.ui.msg.activity;

import android.view.View;

class ConversationSettingFragmentClickListener implements View.OnClickListener {
    final ConversationSettingFragment fragment;

    ConversationSettingFragmentClickListener(ConversationSettingFragment conversationSettingFragment) {
        this.fragment = conversationSettingFragment;
    }

    @Override
    public void onClick(View view) {
        // getFragmentManager() is null once the fragment is detached.
        fragment.getFragmentManager().popBackStack();
    }
}
