/*
 * Wires SpecialInfoTagsDialogFragment to its inflated layout. The constructor finds the list,
 * title, description and root views and stores them in the fragment's fields. The root, cancel and
 * next views get listeners that forward clicks to the fragment's onClick. unbind reverses this,
 * clearing the fragment fields, the listeners and its own references, and it can run only once per
 * binding.
 */
package com.cybetra.yami.ui.community.widget.special_info;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class SpecialInfoTagsDialogFragment_ViewBinding implements Unbinder {
    private SpecialInfoTagsDialogFragment target;
    private View viewCancel;
    private View viewNext;
    private View viewRoot;

    @UiThread
    public SpecialInfoTagsDialogFragment_ViewBinding(SpecialInfoTagsDialogFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an IllegalStateException naming the field when the view is
        // missing or of the wrong type.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRvList'", RecyclerView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_dex, "field 'mTvDes'", TextView.class);
        // The root is both a field and a click target, so it is found once and then cast to
        // RelativeLayout.
        View view = Utils.findRequiredView(source, R.id.ll_root, "field 'mLlRoot' and method 'onClick'");
        target.mLlRoot = Utils.castView(view, R.id.ll_root, "field 'mLlRoot'", RelativeLayout.class);
        this.viewRoot = view;
        view.setOnClickListener(new TagsClickListener(this, target));
        view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_cancel, "method 'onClick'");
        this.viewCancel = view;
        view.setOnClickListener(new TagsCancelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_next, "method 'onClick'");
        this.viewNext = view;
        view.setOnClickListener(new SpecialInfoTagsClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialInfoTagsDialogFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRvList = null;
        target.mTvTitle = null;
        target.mTvDes = null;
        target.mLlRoot = null;
        // Listeners are removed so the views can no longer call into the fragment after unbinding.
        this.viewRoot.setOnClickListener(null);
        this.viewRoot = null;
        this.viewCancel.setOnClickListener(null);
        this.viewCancel = null;
        this.viewNext.setOnClickListener(null);
        this.viewNext = null;
    }
}
