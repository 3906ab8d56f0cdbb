/*
 * Binds HomeDynamicFragmentNew's six view fields to views found by id in the given source view,
 * and clears them again. findRequiredViewAsType throws if a view is missing or of the wrong type.
 * The ids mix the imported R with fully qualified ones, matching the fragment's own annotations.
 * unbind nulls every field and drops the target, so the fragment's null checks skip work
 * afterwards.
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
import com.cybetra.yami.common.widget.banner.MZBannerView;
import com.cybetra.yami.common.widget.tab.SlidingTabAndTopIconLayout;
import com.cybetra.yami.common.widget.tab.widget.MsgView;
import com.cybetra.yami.ui.home.module.matching.cardviewpager.NoScrollViewPagerNew;

public class HomeDynamicFragmentNew_ViewBinding implements Unbinder {
    private HomeDynamicFragmentNew target;

    @UiThread
    public HomeDynamicFragmentNew_ViewBinding(HomeDynamicFragmentNew target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.dynamic_vp, "field 'mViewPager'", NoScrollViewPagerNew.class);
        target.mPublishSb = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.publish_sb, "field 'mPublishSb'", ImageView.class);
        target.dynamicRedView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.dynamic_red_view, "field 'dynamicRedView'", MsgView.class);
        target.slidingTagLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tag_layout, "field 'slidingTagLayout'", SlidingTabAndTopIconLayout.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mBannerView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.mz_banner_view, "field 'mBannerView'", MZBannerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeDynamicFragmentNew target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mPublishSb = null;
        target.dynamicRedView = null;
        target.slidingTagLayout = null;
        target.mRefresh = null;
        target.mBannerView = null;
    }
}
