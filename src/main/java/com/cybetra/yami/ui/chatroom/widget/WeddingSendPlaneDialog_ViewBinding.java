/*
 * Connects WeddingSendPlaneDialog to its layout. The constructor fills both text fields and points
 * the open and change views' click listeners at target.onClick. unbind undoes each of those steps.
 * The two clickable views are kept in fields so unbind can still detach their listeners after the
 * target reference has been cleared.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class WeddingSendPlaneDialog_ViewBinding implements Unbinder {
    private WeddingSendPlaneDialog target;

    private View openView;
    private View changeView;

    @UiThread
    public WeddingSendPlaneDialog_ViewBinding(WeddingSendPlaneDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is absent or of another type, and the quoted
        // name appears in that error.
        target.mTvWeddingWords = Utils.findRequiredViewAsType(source, R.id.tv_wedding_words, "field 'mTvWeddingWords'", TextView.class);
        target.mTvYfTips = Utils.findRequiredViewAsType(source, R.id.tv_yf_tips, "field 'mTvYfTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_open, "method 'onClick'");
        openView = view;
        // The debouncing listener drops a click that arrives right after another one, so repeated
        // taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change, "method 'onClick'");
        changeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WeddingSendPlaneDialog target = this.target;
        // Because target is cleared by the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvWeddingWords = null;
        target.mTvYfTips = null;

        openView.setOnClickListener(null);
        openView = null;
        changeView.setOnClickListener(null);
        changeView = null;
    }
}
