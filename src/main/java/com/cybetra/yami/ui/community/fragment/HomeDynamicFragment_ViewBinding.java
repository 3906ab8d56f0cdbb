/*
 * Binds HomeDynamicFragment's seven view fields to views in the given root with ButterKnife's
 * required lookups, which throw if an id is missing or a view has the wrong type. unbind nulls
 * every field and drops the target, which is why the fragment null-checks these fields. A second
 * unbind throws IllegalStateException.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.common.widget.tab.widget.MsgView;
import com.cybetra.yami.ui.home.module.matching.cardviewpager.NoScrollViewPagerNew;

public class HomeDynamicFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks this binding as cleared.
     */
    private HomeDynamicFragment target;

    @UiThread
    public HomeDynamicFragment_ViewBinding(HomeDynamicFragment target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.dynamic_vp, "field 'mViewPager'", NoScrollViewPagerNew.class);
        target.mPublishSb = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.publish_sb, "field 'mPublishSb'", ImageView.class);
        target.ivMessageBox = Utils.findRequiredView(source, com.cybetra.yami.R.id.ivMessageBox, "field 'ivMessageBox'");
        target.dynamicRedView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.dynamic_red_view, "field 'dynamicRedView'", MsgView.class);
        target.slidingTagLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tag_layout, "field 'slidingTagLayout'", SlidingTabLayout.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mViewLine = Utils.findRequiredView(source, com.cybetra.yami.R.id.view_line, "field 'mViewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeDynamicFragment target = this.target;
        // The null target left by an earlier unbind makes a repeated call fail at once instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mPublishSb = null;
        target.ivMessageBox = null;
        target.dynamicRedView = null;
        target.slidingTagLayout = null;
        target.mRefresh = null;
        target.mViewLine = null;
    }
}
