/*
 * Connects ChatRoomWarPopupView to its layout. The constructor looks up both switches into the
 * popup's fields and attaches click listeners to the cancel and save views, keeping those views so
 * unbind can detach them. unbind clears the fields and listeners and may run only once.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.others.SwitchButton;

public class ChatRoomWarPopupView_ViewBinding implements Unbinder {
    private ChatRoomWarPopupView target;

    private View cancelView;
    private View saveView;

    @UiThread
    public ChatRoomWarPopupView_ViewBinding(ChatRoomWarPopupView target, View source) {
        this.target = target;

        // ButterKnife's lookup fails with the given description when the id is missing or has
        // another type, so both switches are required.
        target.notifyInvite = Utils.findRequiredViewAsType(source, R.id.notify_invite, "field 'notifyInvite'", SwitchButton.class);
        target.notifyHideWar = Utils.findRequiredViewAsType(source, R.id.notify_hide_war, "field 'notifyHideWar'", SwitchButton.class);
        View view;
        view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
        cancelView = view;
        // Each listener receives both this binding and the popup.
        view.setOnClickListener(new CancelClickListener2(this,target));
        view = Utils.findRequiredView(source, R.id.save_tv, "method 'onViewClicked'");
        saveView = view;
        view.setOnClickListener(new SaveClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatRoomWarPopupView target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.notifyInvite = null;
        target.notifyHideWar = null;

        // Listeners are removed so the views no longer hold this binding or the popup.
        cancelView.setOnClickListener(null);
        cancelView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
