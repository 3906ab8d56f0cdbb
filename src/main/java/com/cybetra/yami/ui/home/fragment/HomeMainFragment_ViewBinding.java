/*
 * Connects HomeMainFragment's annotated view fields and its onClick method to the views of an
 * inflated layout, and later disconnects them. The constructor looks up each required id in
 * source, casts the view to the field's type and stores it on the target. Four views also get a
 * click listener that forwards to target.onClick. Those four views are kept here so unbind can
 * remove their listeners after nulling every field. unbind works once; a second call throws.
 */
package com.cybetra.yami.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class HomeMainFragment_ViewBinding implements Unbinder {
    private HomeMainFragment target;

    /**
     * The four views with click listeners, kept so unbind can detach them; for iv_search this is
     * the only reference, since the fragment has no field for it.
     */
    private View viewRlNew;

    private View viewIvSearch;

    private View viewRlRank;

    private View viewIvRankOld;

    @UiThread
    public HomeMainFragment_ViewBinding(final HomeMainFragment target, View source) {
        this.target = target;

        View view;
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.home_main_stl, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_main_vp, "field 'mViewPager'", ViewPager.class);
        target.mIvRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'mIvRank'", DynamicImageView.class);
        target.mIvRankTop = Utils.findRequiredViewAsType(source, R.id.iv_rank_top, "field 'mIvRankTop'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_new, "field 'mRlNew' and method 'onClick'");
        target.mRlNew = Utils.castView(view, R.id.rl_new, "field 'mRlNew'", RelativeLayout.class);
        this.viewRlNew = view;
        // The debounced listener passes the clicked view through, so onClick can tell the four
        // views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_rank_old, "field 'mIvOld' and method 'onClick'");
        target.mIvOld = Utils.castView(view, R.id.iv_rank_old, "field 'mIvOld'", ImageView.class);
        this.viewIvRankOld = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mClTitle = Utils.findRequiredViewAsType(source, R.id.title_ly, "field 'mClTitle'", ConstraintLayout.class);
        // rl_rank is stored as a plain View, so no cast step is needed.
        view = Utils.findRequiredView(source, R.id.rl_rank, "field 'vHourRank' and method 'onClick'");
        target.vHourRank = view;
        this.viewRlRank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mIvRankTopHour = Utils.findRequiredViewAsType(source, R.id.iv_rank_top_2, "field 'mIvRankTopHour'", ImageView.class);
        target.mIvRankHour = Utils.findRequiredViewAsType(source, R.id.iv_rank_2, "field 'mIvRankHour'", DynamicImageView.class);
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        // iv_search only gets a listener; no fragment field is assigned for it.
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
        this.viewIvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulls every bound field on the fragment and every listener on the kept views, so neither
        // side keeps a reference to the old views.
        HomeMainFragment homeMainFragment = this.target;
        if (homeMainFragment != null) {
            this.target = null;
            homeMainFragment.mSlidingTabLayout = null;
            homeMainFragment.mViewPager = null;
            homeMainFragment.mIvRank = null;
            homeMainFragment.mIvRankTop = null;
            homeMainFragment.mRlNew = null;
            homeMainFragment.mIvOld = null;
            homeMainFragment.mClTitle = null;
            homeMainFragment.vHourRank = null;
            homeMainFragment.mIvRankTopHour = null;
            homeMainFragment.mIvRankHour = null;
            homeMainFragment.mViewLine = null;
            this.viewRlNew.setOnClickListener(null);
            this.viewRlNew = null;
            this.viewIvRankOld.setOnClickListener(null);
            this.viewIvRankOld = null;
            this.viewRlRank.setOnClickListener(null);
            this.viewRlRank = null;
            this.viewIvSearch.setOnClickListener(null);
            this.viewIvSearch = null;
            return;
        }
        // Reached only when target was already cleared by an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
