/*
 * Connects the five badge fields of RedPackageViewNewSecond to views found by id in a source view,
 * and clears them again on unbind. The one-argument constructor searches the target itself.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class RedPackageViewNewSecond_ViewBinding implements Unbinder {
    private RedPackageViewNewSecond target;

    @UiThread
    public RedPackageViewNewSecond_ViewBinding(RedPackageViewNewSecond target) {
        this(target, target);
    }

    /**
     * Each lookup has to find a view of the given type; the quoted field name is used in the error
     * when the lookup fails.
     */
    @UiThread
    public RedPackageViewNewSecond_ViewBinding(RedPackageViewNewSecond target, View source) {
        this.target = target;

        target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvReceiverCount = Utils.findRequiredViewAsType(source, R.id.tv_receiverCount, "field 'tvReceiverCount'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.lay_parent = Utils.findRequiredViewAsType(source, R.id.lay_parent, "field 'lay_parent'", RelativeLayout.class);
    }

    /**
     * Clears the stored target first, so a second unbind throws instead of clearing twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        RedPackageViewNewSecond target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRed = null;
        target.tvTime = null;
        target.tvReceiverCount = null;
        target.tvHint = null;
        target.lay_parent = null;
    }
}
