/*
 * Butter Knife binder for RedPackageView. The constructor finds each bound view by id under a
 * source view and stores it in the target's fields. unbind clears those fields and its own target
 * reference, so a second unbind fails.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class RedPackageView_ViewBinding implements Unbinder {
    private RedPackageView target;

    @UiThread
    public RedPackageView_ViewBinding(RedPackageView target) {
        // Uses the view itself as the root to search, since RedPackageView inflates its layout
        // into itself.
        this(target, target);
    }

    @UiThread
    public RedPackageView_ViewBinding(RedPackageView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field when the id is absent or has
        // the wrong type, so a layout missing any of these five ids breaks construction.
        target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvReceiverCount = Utils.findRequiredViewAsType(source, R.id.tv_receiverCount, "field 'tvReceiverCount'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPackageView target = this.target;
        // The target is cleared below, so a second call to unbind reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRed = null;
        target.clRoot = null;
        target.tvTime = null;
        target.tvReceiverCount = null;
        target.tvHint = null;
    }
}
