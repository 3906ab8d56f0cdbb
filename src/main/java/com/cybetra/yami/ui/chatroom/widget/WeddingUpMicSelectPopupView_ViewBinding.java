/*
 * Binds the two option text fields of WeddingUpMicSelectPopupView and attaches click listeners to
 * them and to the cancel view, which has no field of its own. unbind clears both fields, detaches
 * all three listeners and throws on a second call.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class WeddingUpMicSelectPopupView_ViewBinding implements Unbinder {
    private WeddingUpMicSelectPopupView target;
    private View xinlangView;
    private View banlangView;
    /**
     * The cancel view is kept only in this field, so that unbind can still detach its listener.
     */
    private View cancelView;

    @UiThread
    public WeddingUpMicSelectPopupView_ViewBinding(WeddingUpMicSelectPopupView target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.tv_xinlang, "field 'mTvXinlang' and method 'onClick'");
        target.mTvXinlang = Utils.castView(view, R.id.tv_xinlang, "field 'mTvXinlang'", TextView.class);
        xinlangView = view;
        view.setOnClickListener(new UpMicClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_banlang, "field 'mTvBanlang' and method 'onClick'");
        target.mTvBanlang = Utils.castView(view, R.id.tv_banlang, "field 'mTvBanlang'", TextView.class);
        banlangView = view;
        view.setOnClickListener(new UpMicClickListenerAlt(this, target));

        // Only the click is bound for tv_cancel, so this lookup's message names just the method.
        view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new UpMicClickListenerAlt2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        WeddingUpMicSelectPopupView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeat unbind throw instead of running on views that were
        // already released.
        this.target = null;

        target.mTvXinlang = null;
        target.mTvBanlang = null;

        xinlangView.setOnClickListener(null);
        xinlangView = null;
        banlangView.setOnClickListener(null);
        banlangView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
