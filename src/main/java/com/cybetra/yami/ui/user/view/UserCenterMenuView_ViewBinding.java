/*
 * Connects UserCenterMenuView to its inflated layout. The constructor finds each required child by
 * id and stores it in the target's fields. For the ten tappable entries it also attaches a
 * debouncing listener that forwards to target.onClick. It keeps the clickable views in its own
 * fields so that unbind can detach their listeners. unbind also clears the target's fields. A
 * binding can be unbound once, and a second call throws.
 */
package com.cybetra.yami.ui.user.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.widget.MsgView;

public class UserCenterMenuView_ViewBinding implements Unbinder {
    /**
     * View being bound. unbind clears it and also uses it to detect a repeat call.
     */
    private UserCenterMenuView target;

    /**
     * Each of these fields holds one clickable child, so that unbind can remove its listener.
     */
    private View view2131298254;
    private View view2131298189;
    private View view2131298187;
    private View view2131298188;
    private View view2131298082;
    private View view2131298081;
    private View view2131298134;
    private View view2131298556;
    private View view2131298135;
    private View view2131298243;

    @UiThread
    public UserCenterMenuView_ViewBinding(UserCenterMenuView target) {
        // Uses the view itself as the search root, because the target is the root of its own
        // inflated layout.
        this(target, target);
    }

    @UiThread
    public UserCenterMenuView_ViewBinding(UserCenterMenuView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and its message names the
        // field and the method. A renamed id therefore fails at bind time, not on first use.
        view = Utils.findRequiredView(source, R.id.ll_start_live, "field 'llStartLive' and method 'onClick'");
        target.llStartLive = Utils.castView(view, R.id.ll_start_live, "field 'llStartLive'", LinearLayout.class);
        view2131298189 = view;
        // ButterKnife's DebouncingOnClickListener ignores repeat clicks that come in quick
        // succession. It then calls doClick, which passes the clicked view to the shared onClick
        // switch, where the view id picks the branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_skill, "field 'llMySkill' and method 'onClick'");
        target.llMySkill = Utils.castView(view, R.id.ll_my_skill, "field 'llMySkill'", LinearLayout.class);
        view2131298187 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_wallet, "field 'llMyWallet' and method 'onClick'");
        target.llMyWallet = Utils.castView(view, R.id.ll_my_wallet, "field 'llMyWallet'", LinearLayout.class);
        view2131298188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views that are only read or styled, not clicked, are found and cast in one call and get
        // no listener.
        target.fansMedalTips = Utils.findRequiredViewAsType(source, R.id.fans_medal_tips, "field 'fansMedalTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_fans_medal, "field 'llFansMedal' and method 'onClick'");
        target.llFansMedal = Utils.castView(view, R.id.ll_fans_medal, "field 'llFansMedal'", FrameLayout.class);
        view2131298134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.orderMsgView = Utils.findRequiredViewAsType(source, R.id.order_msg_view, "field 'orderMsgView'", MsgView.class);
        view = Utils.findRequiredView(source, R.id.order_center_ly, "field 'orderCenterLy' and method 'onClick'");
        target.orderCenterLy = Utils.castView(view, R.id.order_center_ly, "field 'orderCenterLy'", FrameLayout.class);
        view2131298556 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_room, "field 'llMyRoom' and method 'onClick'");
        target.llMyRoom = Utils.castView(view, R.id.ll_my_room, "field 'llMyRoom'", LinearLayout.class);
        view2131298082 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_apply_player, "field 'llApplyPlayer' and method 'onClick'");
        target.llApplyPlayer = Utils.castView(view, R.id.ll_apply_player, "field 'llApplyPlayer'", LinearLayout.class);
        view2131298081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_apply_live_anchor, "field 'llApplyLiveAnchor' and method 'onClick'");
        target.llApplyLiveAnchor = Utils.castView(view, R.id.ll_apply_live_anchor, "field 'llApplyLiveAnchor'", LinearLayout.class);
        view2131298135 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_feed_back, "field 'llFeedBack' and method 'onClick'");
        target.llFeedBack = Utils.castView(view, R.id.ll_feed_back, "field 'llFeedBack'", LinearLayout.class);
        view2131298243 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onClick'");
        target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
        view2131298254 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // setData uses these three for the card shadows and the flow gap. They are found without
        // listeners.
        target.clFun = Utils.findRequiredViewAsType(source, R.id.clFun, "field 'clFun'", ConstraintLayout.class);
        target.clServer = Utils.findRequiredViewAsType(source, R.id.clServer, "field 'clServer'", ConstraintLayout.class);
        target.myFunFlow = Utils.findRequiredViewAsType(source, R.id.myFunFlow, "field 'myFunFlow'", Flow.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserCenterMenuView target = this.target;
        // The target is copied into a local before the field is cleared. The rest of the method
        // can then still reach the view, and a null field marks a binding that is already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Clearing each bound field releases the child views from the target.
        target.llStartLive = null;
        target.llMySkill = null;
        target.llMyWallet = null;
        target.fansMedalTips = null;
        target.llFansMedal = null;
        target.orderMsgView = null;
        target.orderCenterLy = null;
        target.llMyRoom = null;
        target.llApplyPlayer = null;
        target.llApplyLiveAnchor = null;
        target.llFeedBack = null;
        target.llSetting = null;
        target.clFun = null;
        target.clServer = null;
        target.myFunFlow = null;

        // Each listener is removed before its stored view reference is dropped, so the views stop
        // calling back into the target.
        view2131298189.setOnClickListener(null);
        view2131298189 = null;
        view2131298187.setOnClickListener(null);
        view2131298187 = null;
        view2131298188.setOnClickListener(null);
        view2131298188 = null;
        view2131298134.setOnClickListener(null);
        view2131298134 = null;
        view2131298556.setOnClickListener(null);
        view2131298556 = null;
        view2131298082.setOnClickListener(null);
        view2131298082 = null;
        view2131298081.setOnClickListener(null);
        view2131298081 = null;
        view2131298135.setOnClickListener(null);
        view2131298135 = null;
        view2131298243.setOnClickListener(null);
        view2131298243 = null;
        view2131298254.setOnClickListener(null);
        view2131298254 = null;
    }
}
