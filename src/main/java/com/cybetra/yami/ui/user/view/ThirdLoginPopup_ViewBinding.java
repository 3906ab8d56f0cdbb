/*
 * Connects ThirdLoginPopup to its two icon ImageViews and sends debounced taps on either icon to
 * the single onViewClicked method, which branches on the view it is handed. unbind undoes this by
 * clearing the fields and the listeners.
 */
package com.cybetra.yami.ui.user.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class ThirdLoginPopup_ViewBinding implements Unbinder {
    private ThirdLoginPopup target;

    private View wechatView;
    private View qqView;

    @UiThread
    public ThirdLoginPopup_ViewBinding(final ThirdLoginPopup target, View source) {
        this.target = target;

        // view is reused: each required view is found, cast into its field, kept for unbind and
        // then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'mIvWx' and method 'onViewClicked'");
        target.mIvWx = Utils.castView(view, R.id.iv_wechat, "field 'mIvWx'", ImageView.class);
        wechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 lets onViewClicked tell the two icons apart by their id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qq, "field 'mIvQq' and method 'onViewClicked'");
        target.mIvQq = Utils.castView(view, R.id.iv_qq, "field 'mIvQq'", ImageView.class);
        qqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ThirdLoginPopup target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvWx = null;
        target.mIvQq = null;

        // Clearing each listener drops the anonymous classes' hold on target.
        wechatView.setOnClickListener(null);
        wechatView = null;
        qqView.setOnClickListener(null);
        qqView = null;
    }
}
