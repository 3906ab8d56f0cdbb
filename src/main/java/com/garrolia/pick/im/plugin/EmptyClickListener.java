/*
 * Click handler that does nothing; registering it makes the input bar clickable, so background
 * taps stop there.
 */
package com.garrolia.pick.im.plugin;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {

    final InputComponent component;

    EmptyClickListener(InputComponent component) {
        this.component = component;
    }

    @Override
    public void onClick(View v) {

    }
}
