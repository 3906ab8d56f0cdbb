/*
 * Forwards a click to the UserRealNameAuthAdapter's cameraClickListener as onReloadClick, passing
 * the position fixed when this listener was created.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;

class RealNameAuthButtonClickListener implements View.OnClickListener {
    final UserRealNameAuthAdapter adapter;
    final int position;

    RealNameAuthButtonClickListener(UserRealNameAuthAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Without a registered listener the click does nothing.
        if (adapter.cameraClickListener != null) {
            adapter.cameraClickListener.onReloadClick(position);
        }
    }
}
