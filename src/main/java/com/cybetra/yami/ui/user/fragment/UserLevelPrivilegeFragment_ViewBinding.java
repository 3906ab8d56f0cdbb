/*
 * Fills in the fragment's seven bound view fields from its inflated layout, one required lookup
 * each, and clears them again on unbind.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.youbanner.Banner;

public class UserLevelPrivilegeFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private UserLevelPrivilegeFragment target;

    @UiThread
    public UserLevelPrivilegeFragment_ViewBinding(UserLevelPrivilegeFragment target, View source) {
        this.target = target;

        // Each ButterKnife lookup throws when the id is missing or the view has the wrong type,
        // naming the field in the message.
        target.mBannerTop = Utils.findRequiredViewAsType(source, R.id.banner_top, "field 'mBannerTop'", Banner.class);
        target.mBannerPower = Utils.findRequiredViewAsType(source, R.id.banner_power, "field 'mBannerPower'", Banner.class);
        target.mCurrentLevel = Utils.findRequiredViewAsType(source, R.id.currentLevel, "field 'mCurrentLevel'", TextView.class);
        target.mWearing = Utils.findRequiredViewAsType(source, R.id.wearing, "field 'mWearing'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, cn.udesk.R.id.title, "field 'mTitle'", TextView.class);
        target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", TextView.class);
        // Stored as a plain View, so no type check is made.
        target.mCurrentView = Utils.findRequiredView(source, R.id.currentView, "field 'mCurrentView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        UserLevelPrivilegeFragment target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is nulled so the fragment no longer refers to the views.
        target.mBannerTop = null;
        target.mBannerPower = null;
        target.mCurrentLevel = null;
        target.mWearing = null;
        target.mTitle = null;
        target.mTips = null;
        target.mCurrentView = null;
    }
}
