/*
 * Sets the fragment's refresh layout, header, tab bar and pager from the inflated view in the
 * constructor, and nulls them in unbind. Each lookup throws if its id is missing or the view has
 * another type. The ids come from two R classes, so both must hold matching entries for this
 * layout.
 */
package com.cybetra.yami.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.common.widget.recycleview.ClassicsHeader;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class MainLiveFragment_ViewBinding implements Unbinder {
    private MainLiveFragment target;

    @UiThread
    public MainLiveFragment_ViewBinding(MainLiveFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.refreshHeader = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.refresh_header, "field 'refreshHeader'", ClassicsHeader.class);
        target.slidingTagLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tag_layout, "field 'slidingTagLayout'", SlidingTabLayout.class);
        target.viewPagerTab = Utils.findRequiredViewAsType(source, R.id.view_pager_tab, "field 'viewPagerTab'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainLiveFragment target = this.target;
        // Unbinding twice throws; the target reference is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.refreshHeader = null;
        target.slidingTagLayout = null;
        target.viewPagerTab = null;
    }
}
