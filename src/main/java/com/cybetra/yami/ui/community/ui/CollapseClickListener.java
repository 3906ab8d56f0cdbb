package com.cybetra.yami.ui.community.ui;

import android.view.View;

class CollapseClickListener implements View.OnClickListener {
    CollapseClickListener(ExpandTextView expandTextView) {
        this.expandTextView = expandTextView;
    }

    @Override
    public void onClick(View v) {
        // The view's current width is passed to setLayoutWidth before setCloseText re-renders the
        // text, mirroring the expand click.
        expandTextView.setLayoutWidth(expandTextView.getWidth());
        expandTextView.setCloseText(expandTextView.text);
    }

    final ExpandTextView expandTextView;
}
