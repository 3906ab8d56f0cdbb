/*
 * Connects SupplyBoxMultiAwardFragment's content views to its fields and routes taps on four views
 * to its onClick. Each clickable view is kept in its own field with its own
 * MultiAwardClickListener, built from both this binding and the target. unbind clears the target
 * first, so a repeated call throws. It then nulls the fragment's fields and removes each listener,
 * so the views stop referring to the fragment.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.journeygame;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.others.MaxHeightRecyclerView;

public class SupplyBoxMultiAwardFragment_ViewBinding implements Unbinder {
    private SupplyBoxMultiAwardFragment target;

    /**
     * These four fields hold only the clickable views, so unbind can reach them again to detach
     * their listeners after the lookups are done.
     */
    private View view2131301414;
    private View view2131301835;
    private View view2131296538;
    private View view2131296540;

    @UiThread
    public SupplyBoxMultiAwardFragment_ViewBinding(SupplyBoxMultiAwardFragment target, View source) {
        this.target = target;

        // Ids come from two R classes here, and each must be present in the inflated layout with
        // the declared type, or the lookup throws.
        target.mRvAward = Utils.findRequiredViewAsType(source, R.id.rv_award, "field 'mRvAward'", MaxHeightRecyclerView.class);
        target.mSvga = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.svga, "field 'mSvga'", SVGAImageView.class);
        target.lay_content = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.lay_content, "field 'lay_content'", ConstraintLayout.class);

        // One local variable is reused for each clickable view, and each one is saved into its own
        // field before moving on.
        View view;
        view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_close, "method 'onClick'");
        view2131301414 = view;
        // The listener gets both this binding and the target, and every one of the four views
        // shares that same setup.
        view.setOnClickListener(new MultiAwardClickListener(this, target));

        view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_open, "method 'onClick'");
        view2131301835 = view;
        view.setOnClickListener(new MultiAwardClickListener(this, target));
        view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.bg_img1, "method 'onClick'");
        view2131296538 = view;
        view.setOnClickListener(new MultiAwardClickListener(this, target));
        view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.bg_img3, "method 'onClick'");
        view2131296540 = view;
        view.setOnClickListener(new MultiAwardClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SupplyBoxMultiAwardFragment target = this.target;
        // A second unbind fails fast with IllegalStateException, because target has already been
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvAward = null;
        target.mSvga = null;
        target.lay_content = null;

        // Each stored view has its listener removed before the reference is dropped; otherwise the
        // view would still point at the listener and, through it, the fragment.
        view2131301414.setOnClickListener(null);
        view2131301414 = null;
        view2131301835.setOnClickListener(null);
        view2131301835 = null;
        view2131296538.setOnClickListener(null);
        view2131296538 = null;
        view2131296540.setOnClickListener(null);
        view2131296540 = null;
    }
}
