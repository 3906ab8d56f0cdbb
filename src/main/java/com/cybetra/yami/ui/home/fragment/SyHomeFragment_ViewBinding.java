/*
 * Butter Knife view binding for SyHomeFragment. The constructor looks up the tab strip, pager and
 * divider in the source view by id and assigns them to the fragment. unbind nulls those fields
 * again and may run only once.
 */
package com.cybetra.yami.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class SyHomeFragment_ViewBinding implements Unbinder {
    private SyHomeFragment target;

    @UiThread
    public SyHomeFragment_ViewBinding(SyHomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type, naming the field
        // in the message.
        target.mSlideTabLayout = Utils.findRequiredViewAsType(source, R.id.sy_home_stl, "field 'mSlideTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.sy_home_vp, "field 'mViewPager'", ViewPager.class);
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SyHomeFragment target = this.target;
        // A second unbind fails here, because the target was already set to null below on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so the guard above trips on any
        // later call.
        this.target = null;

        target.mSlideTabLayout = null;
        target.mViewPager = null;
        target.mViewLine = null;
    }
}
