/*
 * Binds the activity's list and text fields to views found under a root view, and clears them
 * again on unbind.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

/**
 * @describe 消息设置
 */

public class MessageSettingActivity_ViewBinding implements Unbinder {
    private MessageSettingActivity target;

    @UiThread
    public MessageSettingActivity_ViewBinding(MessageSettingActivity target) {
        // Uses the window's decor view as the root, so both views must be in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageSettingActivity_ViewBinding(final MessageSettingActivity target, View source) {
        this.target = target;

        // Butterknife's findRequiredViewAsType throws, naming the quoted field, when the id is
        // missing or the view has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
        target.mContent = Utils.findRequiredViewAsType(source, cn.udesk.R.id.content, "field 'mContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes a second unbind hit the exception above.
        this.target = null;

        target.mRecyclerView = null;
       target.mContent=null;
    }
}
