/*
 * Binds LaunchPkMainFragment's tab layout and pager, and wires the help icon to the fragment's
 * onClick through a debouncing listener. unbind releases all three and may run only once.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class LaunchPkMainFragment_ViewBinding implements Unbinder {
    private LaunchPkMainFragment target;

    /**
     * Kept only so that unbind can remove the help icon's listener, since the fragment holds no
     * field for this view.
     */
    private View helperView;

    @UiThread
    public LaunchPkMainFragment_ViewBinding(LaunchPkMainFragment target, View source) {
        this.target = target;

        View view;
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.launch_pk_stl, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_launch_pk, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_helper, "method 'onClick'");
        helperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LaunchPkMainFragment target = this.target;
        // Throws on a second call, because the first call has already cleared target and nulled
        // the fragment's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidingTabLayout = null;
        target.mViewPager = null;

        helperView.setOnClickListener(null);
        helperView = null;
    }
}
