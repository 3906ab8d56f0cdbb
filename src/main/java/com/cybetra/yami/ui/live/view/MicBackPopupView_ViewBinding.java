/*
 * Fills MicBackPopupView's four view fields from the popup's content view and routes clicks on
 * notify_mic_back and tv_cancel to onViewClicked through two listener classes. unbind reverses
 * this. The two clickable views are kept in fields so unbind can remove their listeners.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.cybetra.yami.common.widget.others.SwitchButton;

public class MicBackPopupView_ViewBinding implements Unbinder {
    private MicBackPopupView target;

    private View view2131299743;
    private View view2131298535;

    @UiThread
    public MicBackPopupView_ViewBinding(final MicBackPopupView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // string names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMicBackHint = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_mic_back_hint, "field 'tvMicBackHint'", TextView.class);
        // notify_mic_back both fills a field and takes a click listener, so it is fetched once as
        // a plain View and then cast.
        view = Utils.findRequiredView(source, com.cybetra.yami.R.id.notify_mic_back, "field 'notifyMicBack' and method 'onViewClicked'");
        target.notifyMicBack = Utils.castView(view, com.cybetra.yami.R.id.notify_mic_back, "field 'notifyMicBack'", SwitchButton.class);
        view2131299743 = view;
        view.setOnClickListener(new MicBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view2131298535 = view;
        view.setOnClickListener(new MicBackPopupViewClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MicBackPopupView target = this.target;
        // unbind works only once. A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the popup drop its references to the views.
        target.tvTitle = null;
        target.tvMicBackHint = null;
        target.notifyMicBack = null;
        target.tvCancel = null;

        // Clearing the listeners stops the views from reaching the popup through them.
        view2131299743.setOnClickListener(null);
        view2131299743 = null;
        view2131298535.setOnClickListener(null);
        view2131298535 = null;
    }
}
