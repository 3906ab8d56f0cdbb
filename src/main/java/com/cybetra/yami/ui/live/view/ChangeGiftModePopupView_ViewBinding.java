/*
 * Binds ChangeGiftModePopupView in the ButterKnife pattern. The constructor finds the cancel,
 * submit, low and high views, stores them in the popup's fields, and attaches a separate listener
 * instance to each. The clickable views are kept so that unbind() can clear the popup's fields and
 * detach the listeners once; a second call throws.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class ChangeGiftModePopupView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which marks the bindings as cleared.
     */
    private ChangeGiftModePopupView target;

    /**
     * Kept only so that unbind() can remove each view's click listener.
     */
    private View cancelView;
    private View submitView;
    private View lowView;
    private View highView;

    @UiThread
    public ChangeGiftModePopupView_ViewBinding(ChangeGiftModePopupView target, View view) {
        this.target = target;

        // tv_cancel and tv_submit come from the imported com.huancai.shuangyu.R, the same class
        // the popup uses for these two ids.
        View cancel = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(cancel, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = cancel;
        cancel.setOnClickListener(new ChangeGiftModeFirstClickListener(this, target));

        View submit = Utils.findRequiredView(view, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(submit, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = submit;
        submit.setOnClickListener(new ChangeGiftModeSecondClickListener(this, target));

        // tv_low and tv_high come from com.cybetra.yami.R, matching the popup's @BindView and
        // switch cases. Keep the R classes in step across these files.
        View low = Utils.findRequiredView(view, com.cybetra.yami.R.id.tv_low, "field 'mTvLow' and method 'onViewClicked'");
        target.mTvLow = Utils.castView(low, com.cybetra.yami.R.id.tv_low, "field 'mTvLow'", TextView.class);
        lowView = low;
        low.setOnClickListener(new ChangeGiftModeThirdClickListener(this, target));

        View high = Utils.findRequiredView(view, com.cybetra.yami.R.id.tv_high, "field 'mTvHigh' and method 'onViewClicked'");
        target.mTvHigh = Utils.castView(high, com.cybetra.yami.R.id.tv_high, "field 'mTvHigh'", TextView.class);
        highView = high;
        high.setOnClickListener(new ChangeGiftModeFourthClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // target is read into a local and nulled before the fields are cleared, so a repeated call
        // throws.
        ChangeGiftModePopupView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvCancel = null;
            target.tvSubmit = null;
            target.mTvLow = null;
            target.mTvHigh = null;

            // Detaching the listeners leaves no listener on these views that still refers to the
            // popup.
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            this.submitView.setOnClickListener(null);
            this.submitView = null;
            this.lowView.setOnClickListener(null);
            this.lowView = null;
            this.highView.setOnClickListener(null);
            this.highView = null;
        }
    }
}
