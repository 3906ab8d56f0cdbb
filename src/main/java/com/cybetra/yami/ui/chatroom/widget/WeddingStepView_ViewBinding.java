/*
 * Connects WeddingStepView to its inflated layout. The two-argument constructor finds the action
 * button, the four step labels and the phase row, and it sends button clicks to target.onClick.
 * The one-argument constructor searches within the view itself. That works because inflating with
 * the view as parent returns the view, so the rootView passed to ButterKnife.bind is the same
 * object. unbind nulls those fields and detaches the click listener.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class WeddingStepView_ViewBinding implements Unbinder {
    private WeddingStepView target;

    private View operaView;

    @UiThread
    public WeddingStepView_ViewBinding(WeddingStepView target) {
        // Passing target as both arguments makes the view its own search root.
        this(target, target);
    }

    @UiThread
    public WeddingStepView_ViewBinding(WeddingStepView target, View source) {
        this.target = target;

        View view;
        // A missing id throws, and the error carries the quoted field and method names.
        view = Utils.findRequiredView(source, R.id.tv_wedding_opera, "field 'mTvWeddingOpera' and method 'onClick'");
        target.mTvWeddingOpera = Utils.castView(view, R.id.tv_wedding_opera, "field 'mTvWeddingOpera'", TextView.class);
        operaView = view;
        // The debouncing listener ignores a click arriving right after another one, so the phase
        // event is posted once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each step label and the phase row are required; a wrong type or missing id throws naming
        // the field.
        target.mTvWeddingStep1 = Utils.findRequiredViewAsType(source, R.id.tv_wedding_step_1, "field 'mTvWeddingStep1'", TextView.class);
        target.mTvWeddingStep2 = Utils.findRequiredViewAsType(source, R.id.tv_wedding_step_2, "field 'mTvWeddingStep2'", TextView.class);
        target.mTvWeddingStep3 = Utils.findRequiredViewAsType(source, R.id.tv_wedding_step_3, "field 'mTvWeddingStep3'", TextView.class);
        target.mTvWeddingStep4 = Utils.findRequiredViewAsType(source, R.id.tv_wedding_step_4, "field 'mTvWeddingStep4'", TextView.class);
        target.mLlPhase = Utils.findRequiredViewAsType(source, R.id.llPhase, "field 'mLlPhase'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeddingStepView target = this.target;
        // Since the first call clears target, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvWeddingOpera = null;
        target.mTvWeddingStep1 = null;
        target.mTvWeddingStep2 = null;
        target.mTvWeddingStep3 = null;
        target.mTvWeddingStep4 = null;
        target.mLlPhase = null;

        // Removing the listener stops the button from calling back into the view after unbind.
        operaView.setOnClickListener(null);
        operaView = null;
    }
}
