/*
 * Deferred task that toggles the soft keyboard for the search activity, so the toggle can be
 * posted to run later.
 */
package com.cybetra.yami.ui.home.activity;

import com.cybetra.yami.common.utils.KeyboardUtils;

class SearchKeyboardRunnable implements Runnable {
    final SearchActivity activity;

    SearchKeyboardRunnable (SearchActivity activity) { this.activity = activity; }

    @Override
    public void run() {
        KeyboardUtils.toggleSoftKeyboard(activity);
    }
}
