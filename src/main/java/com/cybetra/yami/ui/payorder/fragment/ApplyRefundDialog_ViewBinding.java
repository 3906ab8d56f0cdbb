/*
 * Connects ApplyRefundDialog to its layout. The constructor finds the four reason views, the edit
 * container, the input, the counter, and the submit and cancel views, and assigns them to the
 * dialog's fields. Each clickable view gets its own listener object built from this binding and
 * the target. unbind clears the same fields, detaches every listener and forgets the target, so a
 * second call throws. A required view that is missing or of the wrong type makes the lookup fail
 * at bind time.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class ApplyRefundDialog_ViewBinding implements Unbinder {
    private ApplyRefundDialog target;

    /**
     * Each clickable view is kept so unbind can detach its listener; the four reason views, submit
     * and cancel make six.
     */
    private View view2131300145;

    private View view2131300146;

    private View view2131300147;

    private View view2131300148;

    private View view2131300260;

    private View view2131299743;

    @UiThread
    public ApplyRefundDialog_ViewBinding(ApplyRefundDialog target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is looked up once, cast to TextView for
        // the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.tv_reason1, "field 'tvReason1' and method 'onViewClicked'");
        target.tvReason1 = Utils.castView(view, R.id.tv_reason1, "field 'tvReason1'", TextView.class);
        view2131300145 = view;
        view.setOnClickListener(new ApplyRefundDialogClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_reason2, "field 'tvReason2' and method 'onViewClicked'");
        target.tvReason2 = Utils.castView(view, R.id.tv_reason2, "field 'tvReason2'", TextView.class);
        view2131300146 = view;
        view.setOnClickListener(new ApplyRefundDialogCloseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_reason3, "field 'tvReason3' and method 'onViewClicked'");
        target.tvReason3 = Utils.castView(view, R.id.tv_reason3, "field 'tvReason3'", TextView.class);
        view2131300147 = view;
        view.setOnClickListener(new ApplyRefundDialogSubmitClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_reason4, "field 'tvReason4' and method 'onViewClicked'");
        target.tvReason4 = Utils.castView(view, R.id.tv_reason4, "field 'tvReason4'", TextView.class);
        view2131300148 = view;
        view.setOnClickListener(new ApplyRefundDialogPickClickListener(this, target));
        // vEdit, editText and tvInputNum are fields only and get no click listener.
        target.vEdit = Utils.findRequiredView(source, R.id.v_edit, "field 'vEdit'");
        target.editText = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'editText'", EditText.class);
        target.tvInputNum = Utils.findRequiredViewAsType(source, R.id.tv_input_number, "field 'tvInputNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sumbit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_sumbit, "field 'tvSubmit'", TextView.class);
        view2131300260 = view;
        view.setOnClickListener(new ApplyRefundDialogUploadClickListener(this, target));
        // Cancel is looked up through a different R class than the other views, matching the id
        // used in the dialog's click handler.
        view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_cancel, "method 'onViewClicked'");
        view2131299743 = view;
        view.setOnClickListener(new ApplyRefundDialogCancelClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyRefundDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all eight view fields on the dialog, then detaches each of the six listeners.
        target.tvReason1 = null;
        target.tvReason2 = null;
        target.tvReason3 = null;
        target.tvReason4 = null;
        target.vEdit = null;
        target.editText = null;
        target.tvInputNum = null;
        target.tvSubmit = null;

        view2131300145.setOnClickListener(null);
        view2131300145 = null;
        view2131300146.setOnClickListener(null);
        view2131300146 = null;
        view2131300147.setOnClickListener(null);
        view2131300147 = null;
        view2131300148.setOnClickListener(null);
        view2131300148 = null;
        view2131300260.setOnClickListener(null);
        view2131300260 = null;
        view2131299743.setOnClickListener(null);
        view2131299743 = null;
    }
}
