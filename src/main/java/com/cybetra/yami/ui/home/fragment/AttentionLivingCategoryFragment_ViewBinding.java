/*
 * ButterKnife-style binding that finds the refresh layout and the live grid in the inflated view,
 * stores them on the fragment, and sets both back to null on unbind.
 */
package com.cybetra.yami.ui.home.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AttentionLivingCategoryFragment_ViewBinding implements Unbinder {

    private AttentionLivingCategoryFragment target;

    @UiThread
    public AttentionLivingCategoryFragment_ViewBinding(AttentionLivingCategoryFragment target,
            View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or
        // the view has another type.
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh,
                "field 'mRefresh'", SmartRefreshLayout.class);
        target.mRvLiving = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.rv_living, "field 'mRvLiving'",
                RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttentionLivingCategoryFragment target = this.target;
        // A second unbind throws, so each binding can be unbound only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRefresh = null;
        target.mRvLiving = null;
    }
}
