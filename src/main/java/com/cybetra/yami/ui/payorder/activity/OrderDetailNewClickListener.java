/*
 * Debounced click handler that forwards each accepted click, with its view, to
 * OrderDetailNewActivity.onClick. Butter Knife's base class ignores repeat clicks until it
 * re-enables itself on the main thread.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailNewClickListener extends DebouncingOnClickListener {

    final OrderDetailNewActivity_ViewBinding binding;
    final OrderDetailNewActivity activity;

    OrderDetailNewClickListener(OrderDetailNewActivity_ViewBinding binding, OrderDetailNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
