/*
 * Fills the five view fields of VoicerListFragmentMeet from an inflated layout and sets them back
 * to null on unbind.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class VoicerListFragmentMeet_ViewBinding implements Unbinder {
    private VoicerListFragmentMeet target;


    @UiThread
    public VoicerListFragmentMeet_ViewBinding(VoicerListFragmentMeet target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or has the wrong type, so a layout
        // without any of these ids fails at bind time.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.loadingPageLy = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.loading_page_ly, "field 'loadingPageLy'", FrameLayout.class);
        target.emptyRoot = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.cl_empty_root, "field 'emptyRoot'", ConstraintLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mIvEmpty = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.img_empty, "field 'mIvEmpty'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoicerListFragmentMeet target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.loadingPageLy = null;
        target.emptyRoot = null;
        target.tvTitle = null;
        target.mIvEmpty = null;
    }
}
