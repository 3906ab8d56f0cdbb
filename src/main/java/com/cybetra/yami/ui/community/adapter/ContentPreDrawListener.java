package com.cybetra.yami.ui.community.adapter;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.cybetra.yami.ui.community.model.DynamicItemModel;

/**
 * Settles once whether a feed item's text fits in three lines: longer text is folded with an
 * "展开" label (textState 2), shorter text shows no label (textState 1).
 */
class ContentPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final DynamicListAdapter adapter;
    final TextView contentView;
    final TextView expandView;
    final DynamicItemModel model;

    ContentPreDrawListener(DynamicListAdapter adapter, TextView contentView, TextView expandView, DynamicItemModel model) {
        this.adapter = adapter;
        this.contentView = contentView;
        this.expandView = expandView;
        this.model = model;
    }

    @Override
    public boolean onPreDraw() {
        contentView.getViewTreeObserver().removeOnPreDrawListener(this);
        if (contentView.getLineCount() > 3) {
            contentView.setMaxLines(3);
            expandView.setVisibility(View.VISIBLE);
            expandView.setText("展开");
            model.textState = 2;
        } else {
            expandView.setVisibility(View.GONE);
            model.textState = 1;
        }
        return true;
    }
}
