/*
 * Points LoveValueLabelView's two fields at views found by id in a source view, and fails naming
 * the field if a view is missing or has the wrong type. unbind clears both fields and the stored
 * target.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class LoveValueLabelView_ViewBinding implements Unbinder {
    private LoveValueLabelView target;

    @UiThread
    public LoveValueLabelView_ViewBinding(LoveValueLabelView target) {
        // Uses the view itself as the root of the search.
        this(target, target);
    }

    @UiThread
    public LoveValueLabelView_ViewBinding(LoveValueLabelView target, View source) {
        this.target = target;

        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoveValueLabelView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind hits the check above and throws.
        this.target = null;

        target.mIvGift = null;
        target.mTvContent = null;
    }
}
