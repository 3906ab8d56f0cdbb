/*
 * Click handler that sets the ExpandTextView's layout width to Integer.MAX_VALUE and then renders
 * its stored text again through setExpandText.
 */
package com.cybetra.yami.ui.community.ui;

import android.view.View;

class ExpandClickListener implements View.OnClickListener {
    ExpandClickListener(ExpandTextView expandTextView) {
        this.expandTextView = expandTextView;
    }

    @Override
    public void onClick(View v) {
        expandTextView.setLayoutWidth(Integer.MAX_VALUE);
        expandTextView.setExpandText(expandTextView.text);
    }

    final ExpandTextView expandTextView;
}
