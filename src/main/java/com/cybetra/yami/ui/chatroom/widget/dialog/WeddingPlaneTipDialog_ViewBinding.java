/*
 * Binds WeddingPlaneTipDialog to its layout for Butter Knife. The constructor stores the
 * count-down TextView in the target's field. It also gives both buttons debouncing listeners that
 * forward taps to target.onClick. unbind reverses all of this. A second call to unbind throws,
 * because target is already null.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class WeddingPlaneTipDialog_ViewBinding implements Unbinder {
    private WeddingPlaneTipDialog target;

    private View viewTvOpen;

    private View viewTvClose;

    @UiThread
    public WeddingPlaneTipDialog_ViewBinding(final WeddingPlaneTipDialog target, View source) {
        this.target = target;

        View view;
        // A "required" lookup fails with the quoted description if the id is missing from the
        // layout.
        target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
        view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_open, "method 'onClick'");
        viewTvOpen = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before
        // passing a tap on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_close, "method 'onClick'");
        viewTvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WeddingPlaneTipDialog target = this.target;
        // The null check on target is how a second unbind call is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCountDown = null;

        // The listeners are removed so the views no longer hold the dialog.
        viewTvOpen.setOnClickListener(null);
        viewTvOpen = null;
        viewTvClose.setOnClickListener(null);
        viewTvClose = null;
    }
}
