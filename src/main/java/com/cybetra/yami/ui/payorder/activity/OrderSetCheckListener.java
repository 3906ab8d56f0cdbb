/*
 * Flips the selected state of the comment screen's order-setting checkbox on each click; the
 * submit listener later reads this state to choose attentionRequired.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.view.View;

class OrderSetCheckListener implements View.OnClickListener {
    final CommentActivity activity;

    OrderSetCheckListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override

    public void onClick(View view) {
        if (activity.order_set_cb.isSelected()) {
            activity.order_set_cb.setSelected(false);
        } else {
            activity.order_set_cb.setSelected(true);
        }
    }
}
