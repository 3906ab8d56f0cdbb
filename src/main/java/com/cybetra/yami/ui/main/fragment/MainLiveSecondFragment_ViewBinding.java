/*
 * Assigns each view field of MainLiveSecondFragment from the inflated layout and clears them
 * again. The constructor runs on the UI thread once the layout is inflated; it looks up every ID
 * in source, casts the view to the field's type and stores it in the target. unbind is the inverse
 * and may be called only once.
 */
package com.cybetra.yami.ui.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.common.widget.banner.MZBannerView;
import com.cybetra.yami.common.widget.tab.SlidingTabAndTopIconLayout;

public class MainLiveSecondFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the bindings as already cleared.
     */
    private MainLiveSecondFragment target;

    @UiThread
    public MainLiveSecondFragment_ViewBinding(MainLiveSecondFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description when an ID is missing
        // from the layout or has another view type. Each ID here must therefore match the
        // fragment's @BindView annotation, including which R class it comes from.
        target.slidingTagLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tag_layout, "field 'slidingTagLayout'", SlidingTabAndTopIconLayout.class);
        target.sliding_tag_layout1 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.sliding_tag_layout1, "field 'sliding_tag_layout1'", SlidingTabAndTopIconLayout.class);
        target.viewPagerTab = Utils.findRequiredViewAsType(source, R.id.view_pager_tab, "field 'viewPagerTab'", ViewPager.class);
        target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appbarlayout'", AppBarLayout.class);
        target.mBannerView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.mz_banner_view, "field 'mBannerView'", MZBannerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.img_avatar_01 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.img_avatar_01, "field 'img_avatar_01'", DynamicImageView.class);
        target.img_avatar_02 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.img_avatar_02, "field 'img_avatar_02'", DynamicImageView.class);
        target.img_avatar_03 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.img_avatar_03, "field 'img_avatar_03'", DynamicImageView.class);
        target.nick_name_01 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.nick_name_01, "field 'nick_name_01'", TextView.class);
        target.nick_name_02 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.nick_name_02, "field 'nick_name_02'", TextView.class);
        target.nick_name_03 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.nick_name_03, "field 'nick_name_03'", TextView.class);
        target.lay_avatar_01 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.lay_avatar_01, "field 'lay_avatar_01'", FrameLayout.class);
        target.lay_avatar_02 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.lay_avatar_02, "field 'lay_avatar_02'", FrameLayout.class);
        target.lay_avatar_03 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.lay_avatar_03, "field 'lay_avatar_03'", FrameLayout.class);
        target.tips = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tips, "field 'tips'", ImageView.class);
        target.tips_text = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tips_text, "field 'tips_text'", FrameLayout.class);
        target.img_bg_03 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.img_bg_03, "field 'img_bg_03'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainLiveSecondFragment target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view hierarchy; fragment
        // code that touches them afterwards must check for null, as hideLoadMore and
        // onHiddenChanged do.
        target.slidingTagLayout = null;
        target.sliding_tag_layout1 = null;
        target.viewPagerTab = null;
        target.appbarlayout = null;
        target.mBannerView = null;
        target.mRefresh = null;
        target.img_avatar_01 = null;
        target.img_avatar_02 = null;
        target.img_avatar_03 = null;
        target.nick_name_01 = null;
        target.nick_name_02 = null;
        target.nick_name_03 = null;
        target.lay_avatar_01 = null;
        target.lay_avatar_02 = null;
        target.lay_avatar_03 = null;
        target.tips = null;
        target.tips_text = null;
        target.img_bg_03 = null;
    }
}
