/*
 * Order detail binding listener that passes each debounced tap, together with the tapped view, to
 * the same onClick method used by its sibling listeners.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailClickListener6 extends DebouncingOnClickListener {
    final OrderDetailNewActivity_ViewBinding binding;

    final OrderDetailNewActivity activity;

    OrderDetailClickListener6(OrderDetailNewActivity_ViewBinding binding, OrderDetailNewActivity activity
    ) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
