/*
 * ButterKnife binding for CreateSLRoomDialogFragment. The constructor fills the three view fields
 * from the inflated layout and wires the root area and create button to listeners that reach
 * onClick. unbind clears all of it and may run only once.
 */
package com.cybetra.yami.ui.community.widget.sl_room;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class CreateSLRoomDialogFragment_ViewBinding implements Unbinder {
    private CreateSLRoomDialogFragment target;
    private View createView;
    private View rootLayoutView;

    @UiThread
    public CreateSLRoomDialogFragment_ViewBinding(CreateSLRoomDialogFragment target, View source) {
        this.target = target;
        // Each findRequired lookup throws if the id is missing or the view has the wrong type, so
        // a layout change fails at bind time.
        target.mRvHtList = Utils.findRequiredViewAsType(source, R.id.rv_ht_list, "field 'mRvHtList'", RecyclerView.class);
        target.mCbCity = Utils.findRequiredViewAsType(source, R.id.cb_tc, "field 'mCbCity'", CheckBox.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.ll_root, "method 'onClick'");
        this.rootLayoutView = view;
        // The views are kept in fields so unbind can detach their listeners.
        view.setOnClickListener(new CreateSLRoomClickListener(this, target));
        View view2 = Utils.findRequiredView(source, R.id.iv_create, "method 'onClick'");
        this.createView = view2;
        view2.setOnClickListener(new CreateSLRoomSecondClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateSLRoomDialogFragment target2 = this.target;
        // A second unbind finds target already null and throws.
        if (target2 != null) {
            this.target = null;
            target2.mRvHtList = null;
            target2.mCbCity = null;
            target2.mTvCity = null;
            this.rootLayoutView.setOnClickListener(null);
            this.rootLayoutView = null;
            this.createView.setOnClickListener(null);
            this.createView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
