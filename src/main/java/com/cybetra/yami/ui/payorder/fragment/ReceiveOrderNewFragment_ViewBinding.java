/*
 * Fills ReceiveOrderNewFragment's SlidingTabLayout and ViewPager from the inflated view and nulls
 * them in unbind. The source view must hold both ids, or the required lookups throw. A second
 * unbind throws IllegalStateException, because target is already null.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class ReceiveOrderNewFragment_ViewBinding implements Unbinder {
    private ReceiveOrderNewFragment target;

    @UiThread
    public ReceiveOrderNewFragment_ViewBinding(ReceiveOrderNewFragment target, View source) {
        this.target = target;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_ly, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        ReceiveOrderNewFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Clearing the fields stops the fragment from referencing views after its layout is gone.
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
