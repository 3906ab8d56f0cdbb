/*
 * Wires GangUpFragment's tab strip, view pager, empty view and reload button from the fragment's
 * view, and routes reload taps to onClickView. The constructor writes each view into the
 * fragment's fields and fails if a required id is missing or the view has the wrong type. unbind
 * nulls those fields and removes the reload listener, so the fragment no longer holds the old view
 * tree. Each binding can be unbound only once.
 */
package com.cybetra.yami.ui.user.fragment.leisurehuts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public final class GangUpFragment_ViewBinding implements Unbinder {
    private GangUpFragment target;

    @UiThread
    public GangUpFragment_ViewBinding(GangUpFragment target, View source) {
        this.target = target;

        target.mSlidingTagLayout = Utils.findRequiredViewAsType(source, R.id.stl_gangup_title, "field 'mSlidingTagLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_gangup_content, "field 'mViewPager'", ViewPager.class);
        target.mEmptyView = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.layout_empty_view, "field 'mEmptyView'");
        View view;
        // The reload view is both a field and a click source, so it is looked up once and then
        // cast to TextView for the field.
        view = Utils.findRequiredView(source, R.id.tv_re_load, "field 'mReLoadBtn' and method 'onClickView'");
        target.mReLoadBtn = Utils.castView(view, R.id.tv_re_load, "field 'mReLoadBtn'", TextView.class);
        reLoadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the fragment's fields be cleared after this.target has been reset to
        // null.
        GangUpFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        this.target = null;

        target.mSlidingTagLayout = null;
        target.mViewPager = null;
        target.mEmptyView = null;
        target.mReLoadBtn = null;

        reLoadView.setOnClickListener(null);
        reLoadView = null;
    }

    /**
     * Click source kept only so unbind can remove its listener; it is declared last but assigned
     * in the constructor.
     */
    private View reLoadView;
}
