/*
 * Click handler for the input bar's own background that does nothing; registering it makes the bar
 * clickable, so taps on its blank space are consumed there.
 */
package com.cybetra.yami.ui.msg.plugins;

import android.view.View;

class BlankClickListener implements View.OnClickListener {
    final MatchInputComponent component;

    BlankClickListener(MatchInputComponent matchInputComponent) {
        this.component = matchInputComponent;
    }

    @Override
    public void onClick(View view) {
    }
}
