/*
 * Fills the fragment's two bound text views by id when constructed and sets them back to null on
 * unbind.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class HotChatRoomFragment_ViewBinding implements Unbinder {
    private HotChatRoomFragment target;

    @UiThread
    public HotChatRoomFragment_ViewBinding(HotChatRoomFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not a
        // TextView.
        target.mTvRoomId = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'mTvRoomId'", TextView.class);
        target.mTvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'mTvTopicName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotChatRoomFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRoomId = null;
        target.mTvTopicName = null;
    }
}
