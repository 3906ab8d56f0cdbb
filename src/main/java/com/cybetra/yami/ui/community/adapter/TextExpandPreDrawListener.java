/*
 * Measures a post's text once, just before it is drawn, and decides whether to collapse it: more
 * than three lines are cut to three, the expand label is shown and textState becomes 2; otherwise
 * the label is hidden and textState becomes 1.
 */
package com.cybetra.yami.ui.community.adapter;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.cybetra.yami.ui.community.model.DynamicItemModel;

class TextExpandPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final DynamicAdapter adapter;
    final TextView contentView;
    final TextView expandView;
    final DynamicItemModel model;

    TextExpandPreDrawListener(DynamicAdapter adapter, TextView contentView, TextView expandView, DynamicItemModel model) {
        this.adapter = adapter;
        this.contentView = contentView;
        this.expandView = expandView;
        this.model = model;
    }

    @Override
    public boolean onPreDraw() {
        // Removing itself first makes this check run once per registration rather than before
        // every draw.
        contentView.getViewTreeObserver().removeOnPreDrawListener(this);
        // 如果超过3行，显示展开按钮
        if (contentView.getLineCount() > 3) {
            contentView.setMaxLines(3);
            expandView.setVisibility(View.VISIBLE);
            expandView.setText("展开");
            model.textState = 2;
        } else {
            expandView.setVisibility(View.GONE);
            model.textState = 1;
        }
        // Returning true lets the current draw go ahead.
        return true;
    }
}
