/*
 * Forwards a click on one tag to the flow view's OnSelectListener with the tag's index and
 * TextView; the listener is read at click time, so one set after setTags still receives clicks.
 */
package com.android.framework.res.view;

import android.view.View;
import android.widget.TextView;

/**
 * 标签点击监听器
 */
class TagClickListener implements View.OnClickListener {
    final int position;
    final FlowSimpleView flowView;
    final TextView textView;
    TagClickListener(FlowSimpleView flowView, int position, TextView textView) {
        this.flowView = flowView;
        this.position = position;
        this.textView = textView;
    }
    @Override
    public void onClick(View v) {
        if (flowView.selectListener != null) {
            flowView.selectListener.onSelect(position, textView);
        }
    }
}
