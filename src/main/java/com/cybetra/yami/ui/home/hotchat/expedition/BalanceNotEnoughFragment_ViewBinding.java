/*
 * Binds BalanceNotEnoughFragment's two buttons. The constructor finds each button by id and
 * attaches a click listener built from this binding and the fragment. unbind then detaches both
 * listeners and drops every reference, and it can run only once.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class BalanceNotEnoughFragment_ViewBinding implements Unbinder {
    private BalanceNotEnoughFragment target;
    private View view2131297073;
    private View view2131299404;

    @UiThread
    public BalanceNotEnoughFragment_ViewBinding(BalanceNotEnoughFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout, and the description string goes
        // into that error message.
        view = Utils.findRequiredView(source, R.id.i_think_again_tv, "method 'onViewClicked'");
        view2131297073 = view;
        view.setOnClickListener(new BalanceNotEnoughClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.to_recharge_tv, "method 'onViewClicked'");
        this.view2131299404 = view;
        view.setOnClickListener(new BalanceNotEnoughTapListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind call throws instead of silently doing nothing.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.view2131297073.setOnClickListener(null);
            this.view2131297073 = null;
            this.view2131299404.setOnClickListener(null);
            this.view2131299404 = null;
        }
    }
}
