/*
 * Looks up the banner, the empty layout and its text by id in the inflated view and stores them in
 * the fragment's fields. findRequiredViewAsType throws if a view is missing or has the wrong type.
 * unbind nulls the fields and the stored target, so a second unbind call throws.
 */
package com.cybetra.yami.ui.live.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.cybetra.yami.common.widget.banner.MZBannerView;

public class LiveBgItemFragment_ViewBinding implements Unbinder {


    private LiveBgItemFragment target;


    @UiThread
    public LiveBgItemFragment_ViewBinding(LiveBgItemFragment liveBgItemFragment, View view) {
        this.target = liveBgItemFragment;
        liveBgItemFragment.mBgBanner = Utils.findRequiredViewAsType(view, R.id.bg_banner, "field 'mBgBanner'", MZBannerView.class);
        liveBgItemFragment.mIvEmpty = Utils.findRequiredViewAsType(view, com.cybetra.yami.R.id.ll_empty, "field 'mIvEmpty'", LinearLayout.class);
        liveBgItemFragment.mTvEmpty = Utils.findRequiredViewAsType(view, com.cybetra.yami.R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        LiveBgItemFragment liveBgItemFragment = this.target;
        // A null target means unbind has already run once.
        if (liveBgItemFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        liveBgItemFragment.mBgBanner = null;
        liveBgItemFragment.mIvEmpty = null;
        liveBgItemFragment.mTvEmpty = null;
    }
}
