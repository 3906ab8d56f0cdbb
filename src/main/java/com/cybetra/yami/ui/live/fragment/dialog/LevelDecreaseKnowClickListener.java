/*
 * Relays a debounced click in the level decrease dialog to onMTextKnowClicked, with no view
 * argument.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LevelDecreaseKnowClickListener extends DebouncingOnClickListener {
    final LevelDecreaseDialog_ViewBinding binding;
    final LevelDecreaseDialog dialog;

    LevelDecreaseKnowClickListener(LevelDecreaseDialog_ViewBinding levelDecreaseDialog_ViewBinding, LevelDecreaseDialog levelDecreaseDialog) {
        this.binding = levelDecreaseDialog_ViewBinding;
        this.dialog = levelDecreaseDialog;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps caught by the debounce are dropped before this call.
        this.dialog.onMTextKnowClicked();
    }
}
