/*
 * Builds the child views for a ViewSwitcher: single-line, 9sp, white, initially empty TextViews;
 * the ChangeTextView is used only to reach resources for the color.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.cybetra.yami.R;

class ChangeTextViewFactory implements ViewSwitcher.ViewFactory {
    final ChangeTextView textView;
    final Context context;

    ChangeTextViewFactory(ChangeTextView changeTextView, Context context) {
        this.textView = changeTextView;
        this.context = context;
    }

    @Override
    public View makeView() {
        TextView t = new TextView(this.context);
        t.setSingleLine(true);
        // Without a unit argument the size is in scaled pixels.
        t.setTextSize(9f);
        t.setTextColor(textView.getResources().getColor(R.color.white));
        t.setText("");
        return t;
    }


}
