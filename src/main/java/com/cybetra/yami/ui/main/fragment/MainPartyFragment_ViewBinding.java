/*
 * Binds five view fields and the retry click from the inflated view, and undoes both in unbind.
 * Each required lookup throws when its id is missing, and the typed lookups also throw when the
 * view has another type. The retry view's click goes to a MainPartyDebouncingClickListener built
 * with this binding and the fragment. The view is kept in retryView so unbind can detach it. Ids
 * come from two R classes.
 */
package com.cybetra.yami.ui.main.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.recycleview.ClassicsHeader;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class MainPartyFragment_ViewBinding implements Unbinder {
    private MainPartyFragment target;

    private View retryView;

    @UiThread
    public MainPartyFragment_ViewBinding(MainPartyFragment target, View source) {
        this.target = target;

        target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", ClassicsHeader.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.slidingTagLayout = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.sliding_tag_layout, "field 'slidingTagLayout'", SlidingTabLayout.class);
        target.viewPagerTab = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.view_pager_tab, "field 'viewPagerTab'", ViewPager.class);
        target.rl_load_error = Utils.findRequiredViewAsType(source, R.id.rl_load_error, "field 'rl_load_error'", RelativeLayout.class);

        // The description string names the onClick method the view is bound for and appears in the
        // exception if the view is missing.
        View view = Utils.findRequiredView(source, R.id.tv_re_load, "method 'onClick'");
        retryView = view;
        view.setOnClickListener(new MainPartyDebouncingClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MainPartyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind throws; the target is dropped before its fields are cleared.
        this.target = null;

        target.refreshHeader = null;
        target.mRefreshLayout = null;
        target.slidingTagLayout = null;
        target.viewPagerTab = null;
        target.rl_load_error = null;

        // Detaching the listener stops the retained view from holding the listener built with the
        // fragment.
        retryView.setOnClickListener(null);
        retryView = null;
    }
}
