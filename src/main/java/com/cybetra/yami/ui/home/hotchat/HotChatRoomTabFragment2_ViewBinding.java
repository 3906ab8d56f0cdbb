/*
 * Finds the send image in the tab fragment's layout and attaches a click listener that is given
 * both this binding and the fragment. unbind removes that listener and drops both references, and
 * calling it a second time throws. No view fields are set on the fragment itself.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class HotChatRoomTabFragment2_ViewBinding implements Unbinder {
    private HotChatRoomTabFragment2 target;

    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View viewImgSend;

    @UiThread
    public HotChatRoomTabFragment2_ViewBinding(final HotChatRoomTabFragment2 target, View source) {
        this.target = target;


        View view;
        view = Utils.findRequiredView(source, R.id.img_send, "method 'onClickView'");
        viewImgSend = view;
        view.setOnClickListener(new HotChatRoomTabFragment2SendClickListener(this, target));

    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Detaching the listener stops clicks from reaching a fragment whose views are released.
        viewImgSend.setOnClickListener(null);
        viewImgSend = null;

    }
}
