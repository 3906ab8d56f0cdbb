/*
 * Forwards debounced clicks from views bound by UserMsgDynamicActivity_ViewBinding to the
 * activity's onClick, which then tells the views apart itself.
 */
package com.cybetra.yami.ui.msg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserMsgDynamicClickListener extends DebouncingOnClickListener {
    final UserMsgDynamicActivity_ViewBinding binding;
    final UserMsgDynamicActivity activity;

    UserMsgDynamicClickListener(UserMsgDynamicActivity_ViewBinding binding, UserMsgDynamicActivity dynamicActivity) {
        this.binding = binding;
        activity = dynamicActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
