/*
 * Connects the dialog's two buttons to its onViewClicked handler and detaches them again on
 * unbind. The constructor looks up each required view in the inflated layout and gives it a
 * debounced click listener that forwards the clicked view, so onViewClicked can switch on its id.
 * unbind clears the target and both listeners and may run only once.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class UnBeyond18YearsOldTipDialog_ViewBinding implements Unbinder {

    private UnBeyond18YearsOldTipDialog target;

    /**
     * Both views are kept so that unbind can remove the listeners from the same views they were
     * set on.
     */
    private View cancelView;
    private View okView;

    @UiThread
    public UnBeyond18YearsOldTipDialog_ViewBinding(UnBeyond18YearsOldTipDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ok_tv, "method 'onViewClicked'");
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
