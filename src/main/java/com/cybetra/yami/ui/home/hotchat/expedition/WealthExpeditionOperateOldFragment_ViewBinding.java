/*
 * Links the result dialog's fields to views in its inflated layout and sends clicks from the
 * detail and close buttons to its onViewClicked. The constructor must run on an inflated layout,
 * because each required lookup throws when an id is missing or has the wrong type. unbind undoes
 * every field assignment and listener, and it can run only once.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class WealthExpeditionOperateOldFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null here marks the binding as already cleared.
     */
    private WealthExpeditionOperateOldFragment target;

    /**
     * Kept only so that unbind can remove the click listeners from these two views.
     */
    private View lookDetailView;
    private View closeView;

    @UiThread
    public WealthExpeditionOperateOldFragment_ViewBinding(final WealthExpeditionOperateOldFragment target, View source) {
        this.target = target;

        View view;
        target.mOperateTitleBgIv = Utils.findRequiredViewAsType(source, R.id.operate_title_bg_iv, "field 'mOperateTitleBgIv'", ImageView.class);
        target.mOperateEndNumberTv = Utils.findRequiredViewAsType(source, R.id.operate_end_number_tv, "field 'mOperateEndNumberTv'", TextView.class);
        target.mCenterLayout = Utils.findRequiredViewAsType(source, R.id.center_layout, "field 'mCenterLayout'", ConstraintLayout.class);
        target.mOperateObtainNumberTv = Utils.findRequiredViewAsType(source, R.id.operate_obtain_number_tv, "field 'mOperateObtainNumberTv'", TextView.class);
        target.mLuckyObtainNumberTv = Utils.findRequiredViewAsType(source, R.id.lucky_obtain_number_tv, "field 'mLuckyObtainNumberTv'", TextView.class);
        target.mFailedGiveNumberTv = Utils.findRequiredViewAsType(source, R.id.failed_give_number_tv, "field 'mFailedGiveNumberTv'", TextView.class);
        target.mFailedGiveTv = Utils.findRequiredViewAsType(source, R.id.failed_give_tv, "field 'mFailedGiveTv'", TextView.class);
        target.mFailedDescTv = Utils.findRequiredViewAsType(source, R.id.expedition_failed_desc_tv, "field 'mFailedDescTv'", TextView.class);
        // This view is both a field and a click target, so it is looked up once and then cast. Its
        // description names both uses so a lookup failure can report them.
        view = Utils.findRequiredView(source, R.id.look_detail_rtv, "field 'mLookDetailRTv' and method 'onViewClicked'");
        target.mLookDetailRTv = Utils.castView(view, R.id.look_detail_rtv, "field 'mLookDetailRTv'", TextView.class);
        lookDetailView = view;
        // The library's debouncing listener ignores further debounced clicks until the main thread
        // runs the re-enable step it posts. This stops a quick double tap from calling
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvRandomNumber = Utils.findRequiredViewAsType(source, R.id.operate_random_number_tv, "field 'mTvRandomNumber'", TextView.class);
        target.mLlRandom = Utils.findRequiredViewAsType(source, R.id.ll_random, "field 'mLlRandom'", LinearLayout.class);
        // The close button is bound only for its click, so no field receives it.
        view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clears target before nulling the fields, so a second call throws IllegalStateException
        // instead of touching the fragment again.
        WealthExpeditionOperateOldFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOperateTitleBgIv = null;
        target.mOperateEndNumberTv = null;
        target.mCenterLayout = null;
        target.mOperateObtainNumberTv = null;
        target.mLuckyObtainNumberTv = null;
        target.mFailedGiveNumberTv = null;
        target.mFailedGiveTv = null;
        target.mFailedDescTv = null;
        target.mLookDetailRTv = null;
        target.mTvRandomNumber = null;
        target.mLlRandom = null;

        // Removing the listeners drops the views' links, through the anonymous listeners, to this
        // binding and the fragment.
        lookDetailView.setOnClickListener(null);
        lookDetailView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
