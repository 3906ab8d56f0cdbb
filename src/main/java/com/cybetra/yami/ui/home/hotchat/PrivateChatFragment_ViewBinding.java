/*
 * Looks up the four views that PrivateChatFragment declares with @BindView in the inflated layout
 * and assigns them to its fields. ButterKnife's Utils fails if an id is missing or its view has
 * the wrong type. unbind sets those fields back to null. A second unbind throws
 * IllegalStateException, so each binding pairs with exactly one unbind.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class PrivateChatFragment_ViewBinding implements Unbinder {
    private PrivateChatFragment target;

    @androidx.annotation.UiThread
    public PrivateChatFragment_ViewBinding(PrivateChatFragment target, View source) {
        this.target = target;

        target.mRlToutiao = Utils.findRequiredViewAsType(source, R.id.rl_toutiao, "field 'mRlToutiao'", RelativeLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
        target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivateChatFragment target = this.target;
        // target doubles as the bound flag: null means the fields have already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlToutiao = null;
        target.mTvTitle = null;
        target.mRlRoot = null;
        target.mViewFlipper = null;
    }
}
