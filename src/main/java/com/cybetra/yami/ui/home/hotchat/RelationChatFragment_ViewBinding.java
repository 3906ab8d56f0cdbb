/*
 * Looks up RelationChatFragment's root layout, tab strip and pager in the inflated view and
 * assigns them to its fields; unbind clears them again.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class RelationChatFragment_ViewBinding implements Unbinder {
    private RelationChatFragment target;

    @UiThread
    public RelationChatFragment_ViewBinding(RelationChatFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with a message naming the field when the id is missing or
        // the view has another type, so a layout mismatch shows up at bind time.
        target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slid_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RelationChatFragment target = this.target;
        // A second unbind throws because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlRoot = null;
        target.slidingTabLayout = null;
        target.viewPager = null;
    }
}
