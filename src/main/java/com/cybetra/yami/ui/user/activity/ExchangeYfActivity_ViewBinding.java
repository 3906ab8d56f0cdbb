/*
 * Fills ExchangeYfActivity's bound view fields from a root view and attaches an
 * ExchangeYfClickListener to the back button; unbind() clears the fields and that listener again,
 * and works only once.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class ExchangeYfActivity_ViewBinding implements Unbinder {
    private ExchangeYfActivity activity;
    private View ivBackView;

    @UiThread
    public ExchangeYfActivity_ViewBinding(ExchangeYfActivity activity) {
        // The window's decor view is the search root, so every bound view must already be in the
        // activity's content.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ExchangeYfActivity_ViewBinding(final ExchangeYfActivity activity, View source) {
        this.activity = activity;
        activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_contain, "field 'mViewPager'", ViewPager.class);
        activity.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_view, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        activity.mTvTitle = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_title, "field 'mTvTitle'", TextView.class);
        activity.rlTitle = Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        View view;
        // ButterKnife puts this description string in the error it throws when the id is absent.
        view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.iv_back, "method 'onViewClick'");
        ivBackView = view;
        view.setOnClickListener(new ExchangeYfClickListener(this, activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeYfActivity activity = this.activity;
        // The first unbind() nulls this.activity, so a second call throws instead of clearing
        // twice.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        else {
            this.activity = null;
            activity.mViewPager = null;
            activity.mSlidingTabLayout = null;
            activity.mTvTitle = null;
            activity.rlTitle = null;
            // Clearing the listener drops the view's hold on it; the listener references this
            // binding and the activity.
            ivBackView.setOnClickListener(null);
            ivBackView = null;
        }
    }
}
