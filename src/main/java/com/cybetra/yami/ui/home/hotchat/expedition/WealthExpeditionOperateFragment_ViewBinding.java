/*
 * Binds the operate fragment's views and click handling. The constructor looks up each required
 * view in the source hierarchy and writes it into the target's fields. It also attaches debounced
 * click listeners that forward both the detail button and the close icon to target.onViewClicked,
 * which tells them apart by the view passed in. unbind reverses all of this by nulling the
 * target's fields and detaching both listeners, and it may run only once per binding.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.cybetra.yami.R;

public class WealthExpeditionOperateFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the fragment's fields; it is set to null on unbind, which is how a
     * second unbind call is detected.
     */
    private WealthExpeditionOperateFragment target;

    /**
     * Kept only so unbind can remove the click listeners attached to these views.
     */
    private View lookDetailView;
    private View closeView;

    @UiThread
    public WealthExpeditionOperateFragment_ViewBinding(final WealthExpeditionOperateFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the quoted field if the id is missing
        // or the view has another type, so the layout must contain every id looked up below.
        target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'mContainerLayout'", ConstraintLayout.class);
        target.mOperateTitleBgIv = Utils.findRequiredViewAsType(source, R.id.operate_title_bg_iv, "field 'mOperateTitleBgIv'", ImageView.class);
        target.mOperateTitleTv = Utils.findRequiredViewAsType(source, R.id.operate_title_tv, "field 'mOperateTitleTv'", TextView.class);
        target.mOperateEndNumberTv = Utils.findRequiredViewAsType(source, R.id.operate_end_number_tv, "field 'mOperateEndNumberTv'", TextView.class);
        target.mCenterLayout = Utils.findRequiredViewAsType(source, R.id.center_layout, "field 'mCenterLayout'", ConstraintLayout.class);
        target.mOperateObtainNumberTv = Utils.findRequiredViewAsType(source, R.id.operate_obtain_number_tv, "field 'mOperateObtainNumberTv'", TextView.class);
        target.mLuckyObtainNumberTv = Utils.findRequiredViewAsType(source, R.id.lucky_obtain_number_tv, "field 'mLuckyObtainNumberTv'", TextView.class);
        target.mFailedGiveNumberTv = Utils.findRequiredViewAsType(source, R.id.failed_give_number_tv, "field 'mFailedGiveNumberTv'", TextView.class);
        target.mFailedGiveTv = Utils.findRequiredViewAsType(source, R.id.failed_give_tv, "field 'mFailedGiveTv'", TextView.class);
        target.mFailedDescTv = Utils.findRequiredViewAsType(source, R.id.expedition_failed_desc_tv, "field 'mFailedDescTv'", TextView.class);
        // The view is fetched untyped first because it serves two bindings: it is cast into the
        // field and also receives the click listener.
        view = Utils.findRequiredView(source, R.id.look_detail_rtv, "field 'mLookDetailRTv' and method 'onViewClicked'");
        target.mLookDetailRTv = Utils.castView(view, R.id.look_detail_rtv, "field 'mLookDetailRTv'", RadiusTextView.class);
        lookDetailView = view;
        // The debouncing listener filters rapid repeated taps, so one double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The close icon has no field on the fragment; it is bound only for its click, with its id
        // coming from the other package's R class.
        view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.ivClose, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WealthExpeditionOperateFragment target = this.target;
        // Clearing target before the fields makes a repeated unbind fail fast instead of nulling
        // the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainerLayout = null;
        target.mOperateTitleBgIv = null;
        target.mOperateTitleTv = null;
        target.mOperateEndNumberTv = null;
        target.mCenterLayout = null;
        target.mOperateObtainNumberTv = null;
        target.mLuckyObtainNumberTv = null;
        target.mFailedGiveNumberTv = null;
        target.mFailedGiveTv = null;
        target.mFailedDescTv = null;
        target.mLookDetailRTv = null;

        // Detaching the listeners stops the anonymous listeners, which capture target, from
        // keeping the fragment reachable through these views.
        lookDetailView.setOnClickListener(null);
        lookDetailView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
