/*
 * Binds AnchorHeadView's fields to views in its inflated layout and wires five of them to click
 * handling. The constructor looks up each id, checks its type and assigns the target field. For
 * the clickable views it also keeps the raw View and sets a per-view listener object that holds
 * this binding and the target. unbind undoes all of this once: it clears the fields, detaches the
 * listeners and drops the kept views.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.cybetra.yami.R;

public class AnchorHeadView_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private AnchorHeadView target;

    /**
     * Kept only so unbind can remove the click listeners it set.
     */
    private View view2131297574;
    private View view2131299847;
    private View view2131299106;
    private View view2131300753;
    private View view2131298219;

    /**
     * The target is also the search root because the view inflates its layout into itself.
     */
    @UiThread
    public AnchorHeadView_ViewBinding(AnchorHeadView target) {
        this(target, target);
    }

    @UiThread
    public AnchorHeadView_ViewBinding(final AnchorHeadView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with a message naming the field if the id is absent or the
        // view has another type.
        target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
        target.tvHotNumber = Utils.findRequiredViewAsType(source, R.id.tv_hot_number, "field 'tvHotNumber'", TextView.class);
        // Views that are both fields and click targets are found as plain Views first, then cast,
        // so the same reference can carry a listener.
        view = Utils.findRequiredView(source, R.id.iv_close_live, "field 'ivCloseLive' and method 'onViewClicked'");
        target.ivCloseLive = Utils.castView(view, R.id.iv_close_live, "field 'ivCloseLive'", ImageView.class);
        view2131297574 = view;
        // Each clickable view gets its own listener object built with this binding and the target.
        view.setOnClickListener(new AnchorHeadClickListener(this, target));
        target.tvLhNumber = Utils.findRequiredViewAsType(source, R.id.tv_lh_number, "field 'tvLhNumber'", NumberRunningTextView.class);
        target.ivRank1 = Utils.findRequiredViewAsType(source, R.id.iv_rank1, "field 'ivRank1'", RadiusImageView.class);
        target.ivRank2 = Utils.findRequiredViewAsType(source, R.id.iv_rank2, "field 'ivRank2'", RadiusImageView.class);
        target.ivRank3 = Utils.findRequiredViewAsType(source, R.id.iv_rank3, "field 'ivRank3'", RadiusImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_rank, "field 'llRank' and method 'onViewClicked'");
        target.llRank = Utils.castView(view, R.id.ll_rank, "field 'llRank'", LinearLayout.class);
        view2131300753 = view;
        view.setOnClickListener(new AnchorHeadClickOne(this, target));
        target.tvFB = Utils.findRequiredViewAsType(source, R.id.tv_fb, "field 'tvFB'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_earnings, "field 'tvEarnings' and method 'onViewClicked'");
        target.tvEarnings = Utils.castView(view, R.id.tv_earnings, "field 'tvEarnings'", TextView.class);
        view2131299847 = view;
        view.setOnClickListener(new AnchorHeadClickTwo(this, target));
        target.flRank1 = Utils.findRequiredViewAsType(source, R.id.fl_rank1, "field 'flRank1'", FrameLayout.class);
        target.flRank2 = Utils.findRequiredViewAsType(source, R.id.fl_rank2, "field 'flRank2'", FrameLayout.class);
        target.flRank3 = Utils.findRequiredViewAsType(source, R.id.fl_rank3, "field 'flRank3'", FrameLayout.class);
        target.tvRank1 = Utils.findRequiredViewAsType(source, R.id.tv_rank1_value, "field 'tvRank1'", TextView.class);
        target.tvRank2 = Utils.findRequiredViewAsType(source, R.id.tv_rank2_value, "field 'tvRank2'", TextView.class);
        target.tvRank3 = Utils.findRequiredViewAsType(source, R.id.tv_rank3_value, "field 'tvRank3'", TextView.class);
        target.rightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'rightArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.shimmer_waves_view, "field 'mShimmerWavesView' and method 'onViewClicked'");
        target.mShimmerWavesView = Utils.castView(view, R.id.shimmer_waves_view, "field 'mShimmerWavesView'", ViewGroup.class);
        view2131299106 = view;
        view.setOnClickListener(new AnchorHeadClickThree(this, target));
        target.tvDyLhHint = Utils.findRequiredViewAsType(source, R.id.tv_dy_lh_hint, "field 'tvDyLhHint'", ChangeTextView.class);
        target.vStatue = Utils.findRequiredViewAsType(source, R.id.v_statue, "field 'vStatue'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.v_waves, "field 'vWaves' and method 'onViewClicked'");
        // vWaves is declared as a plain View, so no cast is needed.
        target.vWaves = view;
        view2131298219 = view;
        view.setOnClickListener(new AnchorHeadClickFour(this, target));
    }

    /**
     * Order matters: the target is cleared first, so a second call throws. Then every field is
     * nulled, each listener is detached and each kept view reference is dropped.
     */
    @Override
    @CallSuper
    public void unbind() {
        AnchorHeadView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLiveTime = null;
        target.tvHotNumber = null;
        target.ivCloseLive = null;
        target.tvLhNumber = null;
        target.ivRank1 = null;
        target.ivRank2 = null;
        target.ivRank3 = null;
        target.llRank = null;
        target.tvFB = null;
        target.tvEarnings = null;
        target.flRank1 = null;
        target.flRank2 = null;
        target.flRank3 = null;
        target.tvRank1 = null;
        target.tvRank2 = null;
        target.tvRank3 = null;
        target.rightArrow = null;
        target.mShimmerWavesView = null;
        target.tvDyLhHint = null;
        target.vStatue = null;
        target.vWaves = null;

        view2131297574.setOnClickListener(null);
        view2131297574 = null;
        view2131300753.setOnClickListener(null);
        view2131300753 = null;
        view2131299847.setOnClickListener(null);
        view2131299847 = null;
        view2131299106.setOnClickListener(null);
        view2131299106 = null;
        view2131298219.setOnClickListener(null);
        view2131298219 = null;
    }
}
