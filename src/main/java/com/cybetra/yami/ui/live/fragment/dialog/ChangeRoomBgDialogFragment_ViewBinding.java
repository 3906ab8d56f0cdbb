/*
 * Looks up ChangeRoomBgDialogFragment's views by id, assigns them to its bound fields and attaches
 * a click listener to each of the five clickable views. unbind reverses this. The clickable views
 * are also kept here so their listeners can be removed later; the close and save buttons have no
 * field on the fragment and exist only in this class.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.home.module.matching.cardviewpager.NoScrollViewPager;

public class ChangeRoomBgDialogFragment_ViewBinding implements Unbinder {

    /**
     * Kept only so unbind can detach their listeners.
     */
    private View tuijianTabView;
    private View dingzhiTabView;
    private View customTabView;
    private View closeView;
    private View saveView;
    private ChangeRoomBgDialogFragment target;

    @UiThread
    public ChangeRoomBgDialogFragment_ViewBinding(ChangeRoomBgDialogFragment target, View source) {
        this.target = target;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_bg, "field 'mViewPager'", NoScrollViewPager.class);
        View view = Utils.findRequiredView(source, R.id.tv_tuijian, "field 'mTvTuijian' and method 'onClick'");
        target.mTvTuijian = Utils.castView(view, R.id.tv_tuijian, "field 'mTvTuijian'", TextView.class);
        this.tuijianTabView = view;
        // Each listener is given both this binding and the fragment.
        view.setOnClickListener(new ChangeRoomBgClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_dingzhi, "field 'mTvDingzhi' and method 'onClick'");
        target.mTvDingzhi = Utils.castView(view, R.id.tv_dingzhi, "field 'mTvDingzhi'", TextView.class);
        this.dingzhiTabView = view;
        view.setOnClickListener(new ChangeRoomBgClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.tv_custom, "field 'mTvCustom' and method 'onClick'");
        target.mTvCustom = Utils.castView(view, R.id.tv_custom, "field 'mTvCustom'", TextView.class);
        this.customTabView = view;
        view.setOnClickListener(new ChangeRoomBgTapListener(this, target));
        target.mViewTuijian = Utils.findRequiredView(source, R.id.view_tuijian, "field 'mViewTuijian'");
        target.mViewDingzhi = Utils.findRequiredView(source, R.id.view_dingzhi, "field 'mViewDingzhi'");
        target.mViewCustom = Utils.findRequiredView(source, R.id.view_custom, "field 'mViewCustom'");
        // tv_close and tv_save are looked up only to attach listeners; the fragment holds no
        // reference to them.
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
        this.closeView = view;
        view.setOnClickListener(new ChangeRoomBgPressListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
        this.saveView = view;
        view.setOnClickListener(new ChangeRoomBgViewClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target already null and throws, so each binding can be unbound only
        // once; afterwards neither the fragment nor this object holds the views.
        ChangeRoomBgDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mViewPager = null;
            target.mTvTuijian = null;
            target.mTvDingzhi = null;
            target.mTvCustom = null;
            target.mViewTuijian = null;
            target.mViewDingzhi = null;
            target.mViewCustom = null;
            this.tuijianTabView.setOnClickListener(null);
            this.tuijianTabView = null;
            this.dingzhiTabView.setOnClickListener(null);
            this.dingzhiTabView = null;
            this.customTabView.setOnClickListener(null);
            this.customTabView = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            this.saveView.setOnClickListener(null);
            this.saveView = null;
        }
    }
}
