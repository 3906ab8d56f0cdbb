/*
 * Binds the rank dialog's tab layout and view pager into its fields and routes debounced
 * close-icon clicks to onViewClicked. unbind clears those fields and the listener, and throws if
 * it is called a second time.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class WealthExpeditionRankFragment_ViewBinding implements Unbinder {
    private WealthExpeditionRankFragment target;

    private View closeView;

    @UiThread
    public WealthExpeditionRankFragment_ViewBinding(final WealthExpeditionRankFragment target, View source) {
        this.target = target;

        View view;
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_ranking, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        // Only the click is bound here; the close icon has no field, so its view is kept in
        // closeView for unbind.
        view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.ivClose, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WealthExpeditionRankFragment target = this.target;
        // A null target means unbind already ran, so a repeated call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidingTabLayout = null;
        target.mViewPager = null;

        // Removing the listener drops the view's reference to the fragment captured in it.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
