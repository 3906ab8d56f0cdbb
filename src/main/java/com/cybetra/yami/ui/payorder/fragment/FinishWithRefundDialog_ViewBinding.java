/*
 * Connects FinishWithRefundDialog to its inflated layout. It fills tvContent, and it sends clicks
 * on the cancel and finish views to onViewClicked through DebouncingOnClickListener. The
 * constructor needs a source view that holds all three ids, because the required lookups throw
 * when one is missing. unbind reverses the wiring and may run only once.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class FinishWithRefundDialog_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value means the bindings are already cleared.
     */
    private FinishWithRefundDialog target;
    private View cancelView;
    private View finishView;

    @UiThread
    public FinishWithRefundDialog_ViewBinding(final FinishWithRefundDialog target, View source) {
        this.target = target;
        // The quoted description only labels the failure message when the id is absent or has the
        // wrong type.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        this.cancelView = view;
        // Both click listeners call the same onViewClicked, which tells the buttons apart by view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, com.cybetra.yami.R.id.tv_finish, "method 'onViewClicked'");
        this.finishView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        FinishWithRefundDialog target = this.target;
        if (target == null) {
            // A second unbind call lands here, because the first call nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvContent = null;
        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the dialog reachable.
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.finishView.setOnClickListener(null);
        this.finishView = null;
    }
}
