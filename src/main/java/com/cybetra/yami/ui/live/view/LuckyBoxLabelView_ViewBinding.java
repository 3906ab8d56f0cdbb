/*
 * Points LuckyBoxLabelView's three fields at views found by id in a source view, and each view
 * must exist with the given type. unbind nulls those fields and drops the target, so a second call
 * throws IllegalStateException.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class LuckyBoxLabelView_ViewBinding implements Unbinder {
    private LuckyBoxLabelView target;

    @UiThread
    public LuckyBoxLabelView_ViewBinding(LuckyBoxLabelView target) {
        // Searches within the view itself.
        this(target, target);
    }

    @UiThread
    public LuckyBoxLabelView_ViewBinding(LuckyBoxLabelView target, View source) {
        this.target = target;

        target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", TextView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LuckyBoxLabelView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target here is what makes the check above fail on any repeated unbind.
        this.target = null;

        target.mTvIntroduce = null;
        target.mTvTip = null;
        target.mLlContainer = null;
    }
}
