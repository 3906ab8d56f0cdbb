/*
 * Looks up two views of a ConversationActivity by id and stores them in its fields, then clears
 * them on unbind. Unbind may run only once; a second call throws.
 */
package com.cybetra.yami.ui.msg.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.widget.FloatCatButton;

/**
 * ConversationActivity页面的绑定
 */

public class ConversationActivity_ViewBinding implements Unbinder {
    private ConversationActivity target;

    @UiThread
    public ConversationActivity_ViewBinding(ConversationActivity target) {
        // The window's decor view is used as the root, so a lookup can find any view in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConversationActivity_ViewBinding(ConversationActivity target, View source) {
        this.target = target;

        // Fails if the id is absent or the view is not of the given class; the string names the
        // field in that error.
        target.mIvMobile = Utils.findRequiredViewAsType(source, R.id.iv_mobile, "field 'mIvMobile'", ImageView.class);
        target.mIvFirstRecharge = Utils.findRequiredViewAsType(source, R.id.iv_first_recharge, "field 'mIvFirstRecharge'", FloatCatButton.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ConversationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes a repeated unbind fail at the null check above.
        this.target = null;

        // Nulling the fields means the activity no longer holds these views after unbinding.
        target.mIvMobile = null;
        target.mIvFirstRecharge = null;
    }
}
