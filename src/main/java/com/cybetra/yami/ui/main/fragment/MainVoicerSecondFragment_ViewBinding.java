/*
 * Connects the fragment's two @BindView fields to the views found by id in the inflated layout,
 * and clears them on unbind. Unbinding more than once throws, because target is set to null on the
 * first call.
 */
package com.cybetra.yami.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.cybetra.yami.common.widget.tab.SlidingTabAndTopIconLayout;

public class MainVoicerSecondFragment_ViewBinding implements Unbinder {
    private MainVoicerSecondFragment target;

    @UiThread
    public MainVoicerSecondFragment_ViewBinding(MainVoicerSecondFragment target, View source) {
        this.target = target;

        target.slidingTagLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tag_layout, "field 'slidingTagLayout'", SlidingTabAndTopIconLayout.class);
        target.viewPagerTab = Utils.findRequiredViewAsType(source, R.id.view_pager_tab, "field 'viewPagerTab'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainVoicerSecondFragment target = this.target;
        // Guards against a second unbind; the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slidingTagLayout = null;
        target.viewPagerTab = null;
    }
}
