/*
 * Wires the order settings screen's views into an OrderSetFragment and routes five clickable areas
 * to it. The constructor fills the fragment's view fields from the root view. It then attaches a
 * new OrderSetClickListener to the old main category text, the look-all text and the start time,
 * end time and repeat rows, keeping each of these views in this binding. unbind may run once: it
 * nulls every field set here, detaches the five listeners and drops the target, and a second call
 * throws IllegalStateException.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.others.SwitchButton;

public class OrderSetFragment_ViewBinding implements Unbinder {
    private OrderSetFragment target;
    /**
     * These five views are held only so unbind can remove their click listeners; they are not
     * copied to the fragment.
     */
    private View mainCategoryView;
    private View lookAllView;
    private View startTimeView;
    private View endTimeView;
    private View repeatView;

    @UiThread
    public OrderSetFragment_ViewBinding(OrderSetFragment orderSetFragment, View view) {
        this.target = orderSetFragment;
        orderSetFragment.mOrderSetSb = Utils.findRequiredViewAsType(view, R.id.order_set_sb, "field 'mOrderSetSb'", SwitchButton.class);
        orderSetFragment.mOrderSetLy = Utils.findRequiredViewAsType(view, R.id.order_set_ly, "field 'mOrderSetLy'", LinearLayout.class);
        // This view is both a fragment field and a click target. It is found once as a plain View,
        // cast to TextView for the field, and kept untyped for the listener.
        View requiredView = Utils.findRequiredView(view, R.id.old_main_category_tv, "field 'mOldMainCategoryTv' and method 'onClick'");
        orderSetFragment.mOldMainCategoryTv = Utils.castView(requiredView, R.id.old_main_category_tv, "field 'mOldMainCategoryTv'", TextView.class);
        this.mainCategoryView = requiredView;
        // Each clickable view gets its own OrderSetClickListener built from this binding and the
        // fragment.
        requiredView.setOnClickListener(new OrderSetClickListener(this, orderSetFragment));
        orderSetFragment.mCategoryContentLy = Utils.findRequiredViewAsType(view, R.id.category_ly, "field 'mCategoryContentLy'", LinearLayout.class);
        orderSetFragment.mCategoryRv = Utils.findRequiredViewAsType(view, R.id.category_rv, "field 'mCategoryRv'", RecyclerView.class);
        orderSetFragment.mAutoReceiveTimeCb = Utils.findRequiredViewAsType(view, R.id.auto_receive_order_time_cb, "field 'mAutoReceiveTimeCb'", SwitchButton.class);
        orderSetFragment.mOrderSetExtLy = Utils.findRequiredViewAsType(view, R.id.order_set_ext_ly, "field 'mOrderSetExtLy'", LinearLayout.class);
        // The divider line is bound as a plain View, so no type check is made.
        orderSetFragment.mAutoReceiveOrderTimeLine = Utils.findRequiredView(view, R.id.auto_receive_order_time_line, "field 'mAutoReceiveOrderTimeLine'");
        orderSetFragment.mStartTimeTv = Utils.findRequiredViewAsType(view, R.id.start_time_tv, "field 'mStartTimeTv'", TextView.class);
        orderSetFragment.mEndTimeTv = Utils.findRequiredViewAsType(view, R.id.end_time_tv, "field 'mEndTimeTv'", TextView.class);
        orderSetFragment.mRepeatCycleTv = Utils.findRequiredViewAsType(view, R.id.repeat_cycle_tv, "field 'mRepeatCycleTv'", TextView.class);
        orderSetFragment.mMajorLy = Utils.findRequiredViewAsType(view, R.id.major_ly, "field 'mMajorLy'", LinearLayout.class);
        orderSetFragment.mBtnOrderMatching = Utils.findRequiredViewAsType(view, R.id.btn_order_matching, "field 'mBtnOrderMatching'", SwitchButton.class);
        // The remaining four click targets have no fragment field; the description string names
        // only the onClick method, for the error message when the id is missing.
        View requiredView2 =
                Utils.findRequiredView(view, R.id.look_all_tv, "method 'onClick'");
        this.lookAllView = requiredView2;
        requiredView2.setOnClickListener(new OrderSetClickListener(this, orderSetFragment));
        View requiredView3 =
                Utils.findRequiredView(view, R.id.order_start_time_ly, "method 'onClick'");
        this.startTimeView = requiredView3;
        requiredView3.setOnClickListener(new OrderSetClickListener(this, orderSetFragment));
        View requiredView4 =
                Utils.findRequiredView(view, R.id.order_end_time_ly, "method 'onClick'");
        this.endTimeView = requiredView4;
        requiredView4.setOnClickListener(new OrderSetClickListener(this, orderSetFragment));
        View requiredView5 =
                Utils.findRequiredView(view, R.id.select_repeat_ly, "method 'onClick'");
        this.repeatView = requiredView5;
        requiredView5.setOnClickListener(new OrderSetClickListener(this, orderSetFragment));
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        OrderSetFragment orderSetFragment = this.target;
        // Every fragment field the constructor assigned is nulled here, so the fragment keeps no
        // references into the old view tree.
        if (orderSetFragment != null) {
            this.target = null;
            orderSetFragment.mOrderSetSb = null;
            orderSetFragment.mOrderSetLy = null;
            orderSetFragment.mOldMainCategoryTv = null;
            orderSetFragment.mCategoryContentLy = null;
            orderSetFragment.mCategoryRv = null;
            orderSetFragment.mAutoReceiveTimeCb = null;
            orderSetFragment.mOrderSetExtLy = null;
            orderSetFragment.mAutoReceiveOrderTimeLine = null;
            orderSetFragment.mStartTimeTv = null;
            orderSetFragment.mEndTimeTv = null;
            orderSetFragment.mRepeatCycleTv = null;
            orderSetFragment.mMajorLy = null;
            orderSetFragment.mBtnOrderMatching = null;
            // Each listener is detached before its view reference is dropped, because after this
            // block these fields are null and could not be reached again.
            this.mainCategoryView.setOnClickListener(null);
            this.mainCategoryView = null;
            this.lookAllView.setOnClickListener(null);
            this.lookAllView = null;
            this.startTimeView.setOnClickListener(null);
            this.startTimeView = null;
            this.endTimeView.setOnClickListener(null);
            this.endTimeView = null;
            this.repeatView.setOnClickListener(null);
            this.repeatView = null;
            return;
        }
        // Reached when unbind runs a second time, after target was cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
