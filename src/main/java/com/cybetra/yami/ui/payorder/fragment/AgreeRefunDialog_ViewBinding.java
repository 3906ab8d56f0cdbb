/*
 * Connects AgreeRefunDialog to its inflated layout. The constructor looks up the content text view
 * and attaches click listeners to the cancel and agree views, and unbind reverses this. Lookups
 * fail at bind time when a required view is missing, and the ids come from the same two R classes
 * the dialog uses.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class AgreeRefunDialog_ViewBinding implements Unbinder {
    private AgreeRefunDialog target;

    /**
     * The clicked views are kept only so unbind can detach their listeners.
     */
    private View view2131299743;

    private View view2131299707;

    @UiThread
    public AgreeRefunDialog_ViewBinding(AgreeRefunDialog target, View source) {
        this.target = target;

        View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view2131299743 = view;
        view.setOnClickListener(new AgreeRefunClickListener(this, target));
        view = Utils.findRequiredView(source, com.cybetra.yami.R.id.tv_agree, "method 'onViewClicked'");
        view2131299707 = view;
        view.setOnClickListener(new AgreeRefunDialogClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AgreeRefunDialog target = this.target;
        // Unbinding twice is rejected because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;

        view2131299743.setOnClickListener(null);
        view2131299743 = null;
        view2131299707.setOnClickListener(null);
        view2131299707 = null;
    }
}
