/*
 * Binds and releases the two hint views of ActivityStepView. The constructor finds each id under
 * the source view and assigns it to the target's field, and unbind clears both fields again.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class ActivityStepView_ViewBinding implements Unbinder {
    private ActivityStepView target;

    @UiThread
    public ActivityStepView_ViewBinding(ActivityStepView target) {
        // Using the target itself as source means its own view tree is searched.
        this(target, target);
    }

    @UiThread
    public ActivityStepView_ViewBinding(ActivityStepView target, View source) {
        this.target = target;

        // The lookup fails when the id is missing or holds a different view type; the quoted text
        // names the field in that error.
        target.ivPhaseHint = Utils.findRequiredViewAsType(source, R.id.iv_phase_hint, "field 'ivPhaseHint'", ImageView.class);
        target.tvPhaseHint = Utils.findRequiredViewAsType(source, R.id.tv_phase_hint, "field 'tvPhaseHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityStepView target = this.target;
        // A second unbind throws, because the first one cleared target; subclasses overriding this
        // must call it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPhaseHint = null;
        target.tvPhaseHint = null;
    }
}
